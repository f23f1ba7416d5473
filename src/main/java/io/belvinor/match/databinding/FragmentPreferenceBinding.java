/*
 * Gives typed access to the fourteen views of the fragment_preference layout under a LinearLayout
 * root: a Toolbar, four LinearLayouts, three TextViews, two DoubleSeekBars and four SwitchViews.
 * Both inflate overloads delegate to bind. bind searches for each view in the order the fields are
 * declared and stops at the first one it cannot find, throwing an exception that names that view's
 * id. Only when all fourteen are present does it call the private constructor, so a returned
 * binding never holds a null field.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.iielse.switchbutton.SwitchView;
import io.belvinor.match.R;
import io.belvinor.match.view.DoubleSeekBar;

/** Hand-written equivalent of what the view-binding generator emits for fragment_preference.xml. */
public final class FragmentPreferenceBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * The androidx AppCompat Toolbar; the assignment in bind casts to this class, so a view of a
     * different Toolbar class under R.id.toolbar throws ClassCastException there.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final LinearLayout layTips;
    @NonNull public final LinearLayout layBaseFilter;
    @NonNull public final TextView tvAge;
    /**
     * firstSeekBar and secondSeekBar share the DoubleSeekBar type, as do the four SwitchView
     * fields, so which widget each receives depends only on the ids used in bind.
     */
    @NonNull public final DoubleSeekBar firstSeekBar;
    @NonNull public final SwitchView profileProgressSwitch;
    @NonNull public final TextView tvVipPreferenceTitle;
    @NonNull public final LinearLayout layVip;
    @NonNull public final TextView tvHeight;
    @NonNull public final DoubleSeekBar secondSeekBar;
    @NonNull public final SwitchView popularSwitch;
    @NonNull public final SwitchView activeSwitch;
    @NonNull public final SwitchView aboutMeSwitch;
    @NonNull public final LinearLayout fourthContainer;

    /**
     * Private, so instances come only from bind, after every one of the fourteen lookups has
     * succeeded.
     */
    private FragmentPreferenceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout layTips, @NonNull LinearLayout layBaseFilter, @NonNull TextView tvAge, @NonNull DoubleSeekBar firstSeekBar, @NonNull SwitchView profileProgressSwitch, @NonNull TextView tvVipPreferenceTitle, @NonNull LinearLayout layVip, @NonNull TextView tvHeight, @NonNull DoubleSeekBar secondSeekBar, @NonNull SwitchView popularSwitch, @NonNull SwitchView activeSwitch, @NonNull SwitchView aboutMeSwitch, @NonNull LinearLayout fourthContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layTips = layTips;
        this.layBaseFilter = layBaseFilter;
        this.tvAge = tvAge;
        this.firstSeekBar = firstSeekBar;
        this.profileProgressSwitch = profileProgressSwitch;
        this.tvVipPreferenceTitle = tvVipPreferenceTitle;
        this.layVip = layVip;
        this.tvHeight = tvHeight;
        this.secondSeekBar = secondSeekBar;
        this.popularSwitch = popularSwitch;
        this.activeSwitch = activeSwitch;
        this.aboutMeSwitch = aboutMeSwitch;
        this.fourthContainer = fourthContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; addView below attaches it when
        // asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferenceBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the fourteen searches, so at a break it holds the
        // failing view's id. For example, if layVip and aboutMeSwitch are both missing, the block
        // stops at layVip, the eighth lookup, and only layVip is reported.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.layTips;
            LinearLayout layTips = ViewBindings.findChildViewById(rootView, id);
            if (layTips == null) break missingId;
            id = R.id.layBaseFilter;
            LinearLayout layBaseFilter = ViewBindings.findChildViewById(rootView, id);
            if (layBaseFilter == null) break missingId;
            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) break missingId;
            id = R.id.firstSeekBar;
            // The generic lookup returns whatever type the assignment expects, so a view of
            // another class under this id throws ClassCastException here instead of breaking to
            // the missing-view exception.
            DoubleSeekBar firstSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (firstSeekBar == null) break missingId;
            id = R.id.profileProgressSwitch;
            SwitchView profileProgressSwitch = ViewBindings.findChildViewById(rootView, id);
            if (profileProgressSwitch == null) break missingId;
            id = R.id.tvVipPreferenceTitle;
            TextView tvVipPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPreferenceTitle == null) break missingId;
            id = R.id.layVip;
            LinearLayout layVip = ViewBindings.findChildViewById(rootView, id);
            if (layVip == null) break missingId;
            id = R.id.tvHeight;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) break missingId;
            id = R.id.secondSeekBar;
            DoubleSeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (secondSeekBar == null) break missingId;
            id = R.id.popularSwitch;
            SwitchView popularSwitch = ViewBindings.findChildViewById(rootView, id);
            if (popularSwitch == null) break missingId;
            id = R.id.activeSwitch;
            SwitchView activeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (activeSwitch == null) break missingId;
            id = R.id.aboutMeSwitch;
            SwitchView aboutMeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeSwitch == null) break missingId;
            id = R.id.fourthContainer;
            LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fourthContainer == null) break missingId;
            // Arguments are positional, and several share a type (four SwitchViews, four
            // LinearLayouts, three TextViews, two DoubleSeekBars), so the compiler cannot catch a
            // swap; this list must follow the constructor's parameter order.
            return new FragmentPreferenceBinding((LinearLayout) rootView, toolbar, layTips, layBaseFilter, tvAge, firstSeekBar, profileProgressSwitch, tvVipPreferenceTitle, layVip, tvHeight, secondSeekBar, popularSwitch, activeSwitch, aboutMeSwitch, fourthContainer);
        }
        // Reached only through a break; the stored id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

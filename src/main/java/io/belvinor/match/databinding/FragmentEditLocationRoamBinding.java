/*
 * Binds fragment_edit_location_roam, whose LinearLayout root holds a Toolbar, two text views, a
 * background view and two wheel views. Unlike the other edit screens in this package it wraps no
 * included layouts: every field is a view found directly by id. inflate builds the tree and hands
 * it to bind, which returns the holder only once all six ids resolve.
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
import com.contrarywind.view.WheelView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_location_roam.xml. */
public final class FragmentEditLocationRoamBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * toolbar, leftText and rightText are separate lookups from the root, so the texts bind
     * whether or not they sit inside the toolbar.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView leftText;
    @NonNull public final TextView rightText;
    @NonNull public final View wheelBackground;
    @NonNull public final WheelView wheelProvince;
    @NonNull public final WheelView wheelCity;

    public FragmentEditLocationRoamBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView leftText, @NonNull TextView rightText, @NonNull View wheelBackground, @NonNull WheelView wheelProvince, @NonNull WheelView wheelCity) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.wheelBackground = wheelBackground;
        this.wheelProvince = wheelProvince;
        this.wheelCity = wheelCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditLocationRoamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself; a true attachToParent then adds it
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_location_roam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLocationRoamBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in order toolbar, leftText, rightText, wheelBackground, wheelProvince,
        // wheelCity; the first absent one breaks out with id still set to it.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.leftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) break missingId;
            id = R.id.rightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) break missingId;
            id = R.id.wheelBackground;
            View wheelBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground == null) break missingId;
            id = R.id.wheelProvince;
            WheelView wheelProvince = ViewBindings.findChildViewById(rootView, id);
            if (wheelProvince == null) break missingId;
            id = R.id.wheelCity;
            WheelView wheelCity = ViewBindings.findChildViewById(rootView, id);
            if (wheelCity == null) break missingId;
            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentEditLocationRoamBinding((LinearLayout) rootView, toolbar, leftText, rightText, wheelBackground, wheelProvince, wheelCity);
        }
        // With wheelCity absent but all others present, id is R.id.wheelCity here and the thrown
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the version text and two text buttons of an about screen rooted in a LinearLayout. inflate
 * builds the layout unattached, adds it to parent only when asked, and hands the new root to bind.
 * bind finds each view by id beneath that root and throws, naming the first id it cannot find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_about_app.xml. */
public final class FragmentAboutAppBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvVersion;
    @NonNull public final TextView btnPrivate;
    @NonNull public final TextView btnUser;

    public FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion, @NonNull TextView btnPrivate, @NonNull TextView btnUser) {
        this.rootView = rootView;
        this.tvVersion = tvVersion;
        this.btnPrivate = btnPrivate;
        this.btnUser = btnUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's root. With attachToParent true,
        // the root is added to parent by hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutAppBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that failed;
        // for example, it names btnPrivate if only that view is absent.
        missingId: {
            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) break missingId;
            id = R.id.btnPrivate;
            TextView btnPrivate = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivate == null) break missingId;
            id = R.id.btnUser;
            TextView btnUser = ViewBindings.findChildViewById(rootView, id);
            if (btnUser == null) break missingId;
            return new FragmentAboutAppBinding((LinearLayout) rootView, tvVersion, btnPrivate, btnUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

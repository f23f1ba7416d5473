/*
 * Binds the layout_avatar_toolbar layout, with its LinearLayout root, to two required views: an
 * ImageView and a TextView. inflate creates the layout and hands it to bind. bind finds both ids
 * beneath the root or throws a NullPointerException naming the first missing one.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for layout_avatar_toolbar.xml. */
public final class LayoutAvatarToolbarBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView btnRight;

    /**
     * Public, so an instance can also be created directly from existing views, bypassing bind's
     * lookups.
     */
    public LayoutAvatarToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAvatarToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the layout's own root reaches bind. A requested
        // attach to a null parent fails in addView.
        View root = inflater.inflate(R.layout.layout_avatar_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAvatarToolbarBinding bind(@NonNull View rootView) {
        int id;
        // btnBack is looked up before btnRight. If both are missing, only btnBack is named in the
        // exception.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) break missingId;
            id = R.id.btnRight;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) break missingId;
            // Reached only after both lookups succeed. A root that is not a LinearLayout fails
            // this cast with a ClassCastException.
            return new LayoutAvatarToolbarBinding((LinearLayout) rootView, btnBack, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

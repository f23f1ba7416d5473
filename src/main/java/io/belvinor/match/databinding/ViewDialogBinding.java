/*
 * Binds the view_dialog layout, which is inflated straight into a caller-supplied parent rather
 * than under its own root, so the parent itself becomes the binding's root.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_dialog.xml. */
public final class ViewDialogBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView btnPositive;

    private ViewDialogBinding(@NonNull View rootView, @NonNull TextView btnPositive) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is mandatory because inflation attaches the layout directly into it and bind
        // then searches the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so bind receives parent rather than the
        // inflated view, and getRoot later returns that same parent.
        inflater.inflate(R.layout.view_dialog, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) break missingId;
            // The root is kept as a plain View, so a container of any type is accepted.
            return new ViewDialogBinding((View) rootView, btnPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

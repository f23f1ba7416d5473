/*
 * Binds one list_item_photo cell: inflate produces the FrameLayout root, and bind finds roundBg,
 * ivPhoto, tvAdd and tvMore by id, failing on the first one that is absent. Callers then use the
 * public fields directly; the root is reachable only through getRoot.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for list_item_photo.xml. */
public final class ListItemPhotoBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final View roundBg;
    @NonNull public final ImageView ivPhoto;
    @NonNull public final TextView tvAdd;
    @NonNull public final TextView tvMore;

    public ListItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull View roundBg, @NonNull ImageView ivPhoto, @NonNull TextView tvAdd, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.roundBg = roundBg;
        this.ivPhoto = ivPhoto;
        this.tvAdd = tvAdd;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so the parent only supplies layout params; the
        // view is added explicitly when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each failure breaks out with id still set to the missing
        // view, so a layout without only tvMore reports tvMore; a root other than a FrameLayout
        // fails at the cast with ClassCastException.
        missingId: {
            id = R.id.roundBg;
            View roundBg = ViewBindings.findChildViewById(rootView, id);
            if (roundBg == null) break missingId;
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) break missingId;
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) break missingId;
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) break missingId;
            return new ListItemPhotoBinding((FrameLayout) rootView, roundBg, ivPhoto, tvAdd, tvMore);
        }
        // getResourceName turns the integer id back into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

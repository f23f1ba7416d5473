/*
 * Binds one list_item_photo_detail page: a FrameLayout holding a zoomable PhotoView from the
 * PhotoView library and a plain ImageView cover. inflate always routes through bind, which finds
 * both children by id and builds the binding only when both exist.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for list_item_photo_detail.xml. */
public final class ListItemPhotoDetailBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final PhotoView photoView;
    @NonNull public final ImageView coverImage;

    public ListItemPhotoDetailBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView, @NonNull ImageView coverImage) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added to the parent afterwards only when
        // asked; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoDetailBinding bind(@NonNull View rootView) {
        int id;
        // photoView is looked up first, so when both ids are absent the exception names photoView;
        // the id variable always carries the last id tried.
        missingId: {
            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) break missingId;
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) break missingId;
            // The cast assumes the layout root is a FrameLayout and throws ClassCastException
            // otherwise.
            return new ListItemPhotoDetailBinding((FrameLayout) rootView, photoView, coverImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an avatar upload screen under a LinearLayout root: an included toolbar, title and content
 * texts, an image preview, a progress bar, an error text and two text buttons. inflate builds the
 * layout detached, adds it to parent on request, and passes its root to bind. bind looks up the
 * eight ids in field order, wraps the toolbar in its own binding, and throws with the resource
 * name of the first id that has no view.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_avatar_upload.xml. */
public final class FragmentAvatarUploadBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * This is the binding of the included toolbar layout rather than a view; the toolbar's
     * children are reached through it.
     */
    @NonNull public final LayoutAvatarToolbarBinding toolbar;
    @NonNull public final TextView tvAvatarTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final ImageView ivPic;
    @NonNull public final ProgressBar loading;
    @NonNull public final TextView tvError;
    @NonNull public final TextView changeAvatar;
    @NonNull public final TextView send;

    public FragmentAvatarUploadBinding(@NonNull LinearLayout rootView, @NonNull LayoutAvatarToolbarBinding toolbar, @NonNull TextView tvAvatarTitle, @NonNull TextView tvContent, @NonNull ImageView ivPic, @NonNull ProgressBar loading, @NonNull TextView tvError, @NonNull TextView changeAvatar, @NonNull TextView send) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvAvatarTitle = tvAvatarTitle;
        this.tvContent = tvContent;
        this.ivPic = ivPic;
        this.loading = loading;
        this.tvError = tvError;
        this.changeAvatar = changeAvatar;
        this.send = send;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's root, which is then added to
        // parent only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_avatar_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarUploadBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the error after the block names the first view
        // not found; for example, it names loading when the progress bar id is absent.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // The toolbar is bound as soon as it is found, before the remaining seven lookups run.
            LayoutAvatarToolbarBinding binding_toolbar = LayoutAvatarToolbarBinding.bind(toolbar);
            id = R.id.tvAvatarTitle;
            TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarTitle == null) break missingId;
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) break missingId;
            id = R.id.changeAvatar;
            TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (changeAvatar == null) break missingId;
            id = R.id.send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) break missingId;
            // This line is reached only when all eight lookups have succeeded; the cast requires
            // the layout root to be a LinearLayout.
            return new FragmentAvatarUploadBinding((LinearLayout) rootView, binding_toolbar, tvAvatarTitle, tvContent, ivPic, loading, tvError, changeAvatar, send);
        }
        // getResourceName gives the id in package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/send".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

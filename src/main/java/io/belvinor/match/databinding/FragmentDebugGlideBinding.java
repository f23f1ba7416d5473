/*
 * Groups the views of fragment_debug_glide into one immutable holder: a scroll view root, a start
 * text view, two rounded avatar images, a plain preload image, two seek bars and two text views.
 * Instances come only through the public constructor, which stores each argument unchanged, so the
 * caller must already have found every view.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import io.belvinor.match.R;

/** Hand-written equivalent of the view-binding class for fragment_debug_glide.xml (built by app.debug.GlideDebugBindingInflater). */
public final class FragmentDebugGlideBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the ViewBinding contract hands back the
     * scroll view itself.
     */
    @NonNull private final NestedScrollView rootView;
    @NonNull public final TextView btnStart;
    @NonNull public final RoundedImageView ivAvatar;
    @NonNull public final RoundedImageView ivAvatar2;
    @NonNull public final ImageView ivGlidePreload;
    @NonNull public final SeekBar offsetX;
    @NonNull public final SeekBar offsetY;
    @NonNull public final TextView tvOffsetX;
    @NonNull public final TextView tvOffsetY;

    /**
     * Arguments are stored as given; the NonNull marks are annotations only and nothing here
     * checks them.
     */
    public FragmentDebugGlideBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnStart, @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivAvatar2, @NonNull ImageView ivGlidePreload, @NonNull SeekBar offsetX, @NonNull SeekBar offsetY, @NonNull TextView tvOffsetX, @NonNull TextView tvOffsetY) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivAvatar = ivAvatar;
        this.ivAvatar2 = ivAvatar2;
        this.ivGlidePreload = ivGlidePreload;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tvOffsetX = tvOffsetX;
        this.tvOffsetY = tvOffsetY;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}

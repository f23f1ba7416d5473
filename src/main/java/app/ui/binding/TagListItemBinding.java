package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Same row shape as ListItemAvatarBinding, except that a FlowLayout of tags replaces the time
 * text. The two bindings are separate types.
 */
public final class TagListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    @NonNull public final RoundedImageView ivImage; // the view of avatarImage, under the name its callers use
    @NonNull public final ImageView ivLike; // the view of statusIcon, under the name its callers use
    @NonNull public final View ivShadow; // the view of divider, under the name its callers use
    @NonNull public final TextView tvName; // the view of titleText, under the name its callers use
    @NonNull public final TextView tvAge; // the view of subtitleText, under the name its callers use

    /**
     * titleText and subtitleText share a type, so passing them in the wrong order compiles and
     * swaps the labels.
     */
    public TagListItemBinding(@NonNull LinearLayout rootView,
                              @NonNull RoundedImageView avatarImage,
                              @NonNull ImageView statusIcon,
                              @NonNull View divider,
                              @NonNull ConstraintLayout infoLayout,
                              @NonNull FlowLayout tagFlowLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.tagFlowLayout = tagFlowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivImage = avatarImage;
        this.ivLike = statusIcon;
        this.ivShadow = divider;
        this.tvName = titleText;
        this.tvAge = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

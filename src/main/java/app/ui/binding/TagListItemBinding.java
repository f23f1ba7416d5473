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
        this.ivImage = this.avatarImage;
        this.ivLike = this.statusIcon;
        this.ivShadow = this.divider;
        this.tvName = this.titleText;
        this.tvAge = this.subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The same view as avatarImage. */
    @NonNull
    public final RoundedImageView ivImage;

    /** The same view as statusIcon. */
    @NonNull
    public final ImageView ivLike;

    /** The same view as divider. */
    @NonNull
    public final View ivShadow;

    /** The same view as titleText. */
    @NonNull
    public final TextView tvName;

    /** The same view as subtitleText. */
    @NonNull
    public final TextView tvAge;
}

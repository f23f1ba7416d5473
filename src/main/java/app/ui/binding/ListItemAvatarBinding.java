/*
 * Holds a LinearLayout list row's avatar, status icon, divider and three text views, passed in by
 * a caller that has already located them. The avatar is a RoundedImageView from the rounded image
 * library, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemAvatarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    /**
     * The three trailing TextViews are matched by position to titleText, subtitleText and
     * timeText, so their order at the call site decides which view each field holds.
     */
    public ListItemAvatarBinding(@NonNull LinearLayout rootView,
                                 @NonNull RoundedImageView avatarImage,
                                 @NonNull ImageView statusIcon,
                                 @NonNull View divider,
                                 @NonNull ConstraintLayout infoLayout,
                                 @NonNull TextView titleText,
                                 @NonNull TextView subtitleText,
                                 @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

/*
 * Holds the avatar, badge, divider, subtitle and title views of a card whose root is a
 * ConstraintLayout. bind looks the five views up in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The constructor serves callers that already have
 * the views, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull public final ImageView avatarImage;
    @NonNull public final ImageView badgeImage;
    @NonNull public final View dividerView;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout rootView;

    public ProfileCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull View dividerView,
        @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avatar, badge, divider, subtitle, then title; id is overwritten before each
        // one, so after a break it names the view that failed, and later views are not checked.
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.subtitleTextProfile;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The title comes from the tvCaption id, the same id AvatarTextBinding uses for its
            // name text.
            id = R.id.tvCaption;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout itself; any other root type
            // throws ClassCastException here even when all five views exist.
            return new ProfileCardBinding((ConstraintLayout) rootView, avatarImage, badgeImage,
                dividerView, subtitleText, titleText);
        }
        // This is reached through a break: a layout lacking the divider, for example, reports the
        // divider's resource name in the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds a root and three text views for an avatar row, all taken ready-made by the constructor;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding implements ViewBinding {
    /**
     * titleView, subtitleView and detailView are stored as titleText, subtitleText and detailText,
     * in that order.
     */
    public RoundedAvatarBinding(@NonNull View root, @NonNull RoundedImageView avatarView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView) {
        this.root = root;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.detailText = detailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View root;
}

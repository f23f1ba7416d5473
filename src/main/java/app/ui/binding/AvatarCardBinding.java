/*
 * Holds an avatar card's views so callers reach them through typed fields instead of repeated
 * lookups; the constructor stores views the caller has already found, and getRoot hands back the
 * root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AvatarCardBinding implements ViewBinding {
    /**
     * Takes finished views and only stores them; nothing here looks views up or checks them at
     * runtime.
     */
    public AvatarCardBinding(@NonNull View root, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView, @NonNull TextView followUpView, @NonNull TextView footerView) {
        this.root = root;
        this.iconImage = iconView;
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
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View root;
}

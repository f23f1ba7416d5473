/*
 * Holds an icon image and title and subtitle texts within a ConstraintLayout root, which getRoot
 * returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout rootView;

    /**
     * Arguments come root, icon, content layout, subtitle, title; subtitle comes before title, so
     * swapping the two TextViews compiles but shows each text in the other's place.
     */
    public StatusCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
        @NonNull ConstraintLayout contentLayout, @NonNull TextView subtitleText,
        @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

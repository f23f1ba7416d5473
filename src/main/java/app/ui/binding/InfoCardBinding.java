/*
 * Holds an info card's root, its title and three ordered text views, so callers can fill them
 * without lookups; getRoot returns the view passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    public InfoCardBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView, @NonNull TextView tertiaryTextView) {
        this.root = rootView;
        this.titleView = titleView;
        // The primary, secondary and tertiary arguments land in firstText, secondText and
        // thirdText, in that order.
        this.firstText = primaryTextView;
        this.secondText = secondaryTextView;
        this.thirdText = tertiaryTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View root;
}

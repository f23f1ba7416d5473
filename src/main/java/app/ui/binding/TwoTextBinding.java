/*
 * Pairs two text views as a binding that has no separate root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public TwoTextBinding(@NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.titleText = titleView;
        this.subtitleText = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The title view doubles as the root; being a TextView, it cannot contain the subtitle.
        return titleText;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
}

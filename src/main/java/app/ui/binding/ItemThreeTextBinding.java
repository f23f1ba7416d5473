/*
 * Holds a root view with title and subtitle TextViews that a caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemThreeTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The first TextView argument becomes titleText and the second becomes subtitleText, matched
     * by position only.
     */
    public ItemThreeTextBinding(@NonNull View rootView, @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull TextView contentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

/*
 * Holds a ConstraintLayout row's title, icon and three further text views for a caller that has
 * already found them in the inflated view tree. The constructor stores the root and the five
 * content views, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBarrierBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Three TextViews of the same type follow the icon, so a caller passing them out of order
     * still compiles but binds the wrong fields.
     */
    public ItemBarrierBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Barrier rightBarrier,
                              @NonNull TextView titleText,
                              @NonNull ImageView iconImage,
                              @NonNull TextView firstText,
                              @NonNull TextView secondText,
                              @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

/*
 * Holds a picker screen's toolbar, two text views, a divider and two WheelView wheels from the
 * wheel view library, all under a ConstraintLayout root. The constructor receives views already
 * located and stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarWheelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final WheelView firstWheel;

    @NonNull
    public final WheelView secondWheel;

    /**
     * leftText and rightText are both TextView, and firstWheel and secondWheel are both WheelView,
     * so position alone decides which field each view goes to.
     */
    public ToolbarWheelBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppBarLayout appBarLayout,
                               @NonNull TextView leftText,
                               @NonNull TextView rightText,
                               @NonNull Toolbar toolbar,
                               @NonNull View divider,
                               @NonNull WheelView firstWheel,
                               @NonNull WheelView secondWheel) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

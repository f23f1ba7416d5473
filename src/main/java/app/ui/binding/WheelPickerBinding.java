package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

/**
 * A picker built around two WheelView columns, with three nested bindings for its header and side
 * panels.
 */
public final class WheelPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * These three fields are bindings, not views. Their views are reached through each nested
     * binding's own fields.
     */
    @NonNull
    public final TitleIconBinding toolbarBinding;

    @NonNull
    public final TitleTextBinding leftPanelBinding;

    @NonNull
    public final AvatarTextBinding rightPanelBinding;

    @NonNull
    public final View divider;

    @NonNull
    public final WheelView firstWheel;

    @NonNull
    public final WheelView secondWheel;

    /**
     * firstWheel and secondWheel share a type, so swapping them compiles without error.
     */
    public WheelPickerBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TitleIconBinding toolbarBinding,
                              @NonNull TitleTextBinding leftPanelBinding,
                              @NonNull AvatarTextBinding rightPanelBinding,
                              @NonNull View divider,
                              @NonNull WheelView firstWheel,
                              @NonNull WheelView secondWheel) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.leftPanelBinding = leftPanelBinding;
        this.rightPanelBinding = rightPanelBinding;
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

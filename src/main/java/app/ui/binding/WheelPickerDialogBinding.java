/*
 * Holds the same set of fields as WheelPickerBinding: three nested section bindings, a divider
 * view and two WheelView wheels under a ConstraintLayout root. It defines no inflate or bind, so a
 * caller builds the nested bindings and finds the views itself before calling the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class WheelPickerDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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
     * toolbarBinding, leftPanelBinding and rightPanelBinding have distinct types, but firstWheel
     * and secondWheel do not, so only their order keeps the two wheels apart.
     */
    public WheelPickerDialogBinding(@NonNull ConstraintLayout rootView,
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

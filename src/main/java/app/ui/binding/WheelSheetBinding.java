/*
 * Holds a single-wheel sheet: a root ConstraintLayout, three nested bindings for its picker panel,
 * footer and button bar, a divider and one WheelView, all passed in by the caller; getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class WheelSheetBinding implements ViewBinding {
    /**
     * wheelView2 is stored as wheelView, while the other arguments keep their names.
     */
    public WheelSheetBinding(@NonNull ConstraintLayout root, @NonNull TitleIconBinding pickerPanel, @NonNull TitleTextBinding footerPanel, @NonNull AvatarTextBinding buttonBar, @NonNull View divider, @NonNull WheelView wheelView2) {
        this.root = root;
        this.pickerPanel = pickerPanel;
        this.footerPanel = footerPanel;
        this.buttonBar = buttonBar;
        this.divider = divider;
        this.wheelView = wheelView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TitleIconBinding pickerPanel;
    @NonNull
    public final TitleTextBinding footerPanel;
    @NonNull
    public final AvatarTextBinding buttonBar;
    @NonNull
    public final View divider;
    @NonNull
    public final WheelView wheelView;
}

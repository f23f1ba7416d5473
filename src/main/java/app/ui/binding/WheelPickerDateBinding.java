/*
 * Holds a date picker's root, a nested title panel binding, a nested footer binding, a divider and
 * three wheels named for year, month and day, all passed in ready-made; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class WheelPickerDateBinding implements ViewBinding {
    /**
     * Arguments map one-to-one to same-named fields, and the wheels arrive in year, month, day
     * order.
     */
    public WheelPickerDateBinding(@NonNull ConstraintLayout root, @NonNull TitleIconBinding pickerPanel, @NonNull TitleTextBinding footerPanel, @NonNull View divider, @NonNull WheelView wheelYear, @NonNull WheelView wheelMonth, @NonNull WheelView wheelDay) {
        this.root = root;
        this.pickerPanel = pickerPanel;
        this.footerPanel = footerPanel;
        this.divider = divider;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.wheelDay = wheelDay;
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
    public final View divider;
    @NonNull
    public final WheelView wheelYear;
    @NonNull
    public final WheelView wheelMonth;
    @NonNull
    public final WheelView wheelDay;
}

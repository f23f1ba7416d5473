package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

/**
 * Two-wheel picker that uses the same header binding type as the date picker but has no footer.
 * The wheels are passed left then right.
 */
public final class WheelPairBinding implements ViewBinding {
    public WheelPairBinding(@NonNull ConstraintLayout root, @NonNull TitleIconBinding pickerPanel, @NonNull View divider, @NonNull WheelView wheelLeft, @NonNull WheelView wheelRight) {
        this.root = root;
        this.pickerPanel = pickerPanel;
        this.divider = divider;
        this.wheelLeft = wheelLeft;
        this.wheelRight = wheelRight;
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
    public final View divider;
    @NonNull
    public final WheelView wheelLeft;
    @NonNull
    public final WheelView wheelRight;
}

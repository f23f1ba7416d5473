/*
 * Holds a wheel-picker dialog's two text views, a divider view and a WheelView, and exposes each
 * of those four a second time under another name, so code using either naming reaches the same
 * objects; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class WheelDialogBinding implements ViewBinding {
    public WheelDialogBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View dividerView, @NonNull WheelView wheelView2) {
        this.root = rootView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.divider = dividerView;
        this.wheelView = wheelView2;
        // The aliases read the fields set just above, so these four lines must stay after those
        // assignments.
        this.btnClose = this.titleText;
        this.btnConfirm = this.subtitleText;
        this.wheelBackground = this.divider;
        this.wheelProvince = this.wheelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final View root;

    /** The same view as titleText. */
    @NonNull
    public final TextView btnClose;

    /** The same view as subtitleText. */
    @NonNull
    public final TextView btnConfirm;

    /** The same view as divider. */
    @NonNull
    public final View wheelBackground;

    /** The same view as wheelView. */
    @NonNull
    public final WheelView wheelProvince;
}

/*
 * Binds fragment_edit_headship: inflate expands the layout and passes its root to bind, which
 * finds the layAppbar child and binds it as a nested TitleIconBinding, then finds a background
 * view and two wheels, throwing with the resource name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import io.belvinor.match.R;

public final class WheelPairBinding implements ViewBinding {
    /**
     * bind passes the wheelBackground view as divider, the wheelPrefix view as wheelLeft and the
     * wheelSuffix view as wheelRight.
     */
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

    /** Inflates fragment_edit_headship, the title editor's two wheels. */
    @NonNull
    public static WheelPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_headship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPairBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so on an early break id names the missing view, e.g.
        // R.id.wheelPrefix when the left wheel is absent.
        int id;
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            // The nested binding is created as soon as its root is found, before the wheels are
            // checked; an exception it throws propagates unchanged.
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.wheelBackground;
            View wheelBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground == null) break missingId;
            id = R.id.wheelPrefix;
            WheelView wheelPrefix = ViewBindings.findChildViewById(rootView, id);
            if (wheelPrefix == null) break missingId;
            id = R.id.wheelSuffix;
            WheelView wheelSuffix = ViewBindings.findChildViewById(rootView, id);
            if (wheelSuffix == null) break missingId;
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new WheelPairBinding((ConstraintLayout) rootView, binding_layAppbar, wheelBackground, wheelPrefix,
                    wheelSuffix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

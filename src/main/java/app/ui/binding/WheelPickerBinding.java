/*
 * Binds the fragment_edit_hometown layout. inflate creates its view tree detached, attaches it to
 * the parent only when asked, and passes it to bind. bind finds three sections and wraps each in
 * its own binding class, then finds a background view and two WheelView wheels. It stops at the
 * first missing ID with a NullPointerException that names it. Layout IDs map to differently named
 * fields: layAppbar to toolbarBinding, layFooter to leftPanelBinding, layHeader to
 * rightPanelBinding, wheelBackground to divider, and wheelProvince and wheelCity to firstWheel and
 * secondWheel.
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

public final class WheelPickerBinding implements ViewBinding {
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

    /** Inflates fragment_edit_hometown, the hometown editor's picker. */
    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still supplies layout
        // parameters. attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_edit_hometown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so an early break leaves it naming the missing view.
        // For example, if every view up to wheelProvince is found but wheelCity is absent, id ends
        // as R.id.wheelCity.
        int id;
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            // Each section is bound right after it is found, so an exception from its own bind
            // would surface before the later IDs are checked.
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.layFooter;
            View layFooter = ViewBindings.findChildViewById(rootView, id);
            if (layFooter == null) break missingId;
            TitleTextBinding binding_layFooter = TitleTextBinding.bind(layFooter);
            id = R.id.layHeader;
            View layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) break missingId;
            AvatarTextBinding binding_layHeader = AvatarTextBinding.bind(layHeader);
            // Looked up as a plain View, this becomes the divider field.
            id = R.id.wheelBackground;
            View wheelBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground == null) break missingId;
            id = R.id.wheelProvince;
            WheelView wheelProvince = ViewBindings.findChildViewById(rootView, id);
            if (wheelProvince == null) break missingId;
            id = R.id.wheelCity;
            WheelView wheelCity = ViewBindings.findChildViewById(rootView, id);
            if (wheelCity == null) break missingId;
            // Unchecked cast: a root other than a ConstraintLayout throws a ClassCastException
            // here.
            return new WheelPickerBinding((ConstraintLayout) rootView, binding_layAppbar, binding_layFooter,
                    binding_layHeader, wheelBackground, wheelProvince, wheelCity);
        }
        // getResourceName turns the ID left by the failed lookup into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

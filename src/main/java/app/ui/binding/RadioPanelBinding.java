/*
 * Holds a LinearLayout with two radio groups and a label, all found beforehand by the caller;
 * getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioPanelBinding implements ViewBinding {
    /**
     * titleView is kept as labelView, and radioGroup and radioGroup2 become firstRadioGroup and
     * secondRadioGroup in that order.
     */
    public RadioPanelBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2, @NonNull TextView titleView) {
        this.root = rootView;
        this.firstRadioGroup = radioGroup;
        this.secondRadioGroup = radioGroup2;
        this.labelView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RadioGroup firstRadioGroup;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final TextView labelView;
}

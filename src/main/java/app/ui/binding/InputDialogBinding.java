/*
 * Holds typed references to a dialog's views: a ConstraintLayout root, a divider, an edit field,
 * two text views and two nested bindings for sub-layouts. No inflate or bind is defined here, so
 * callers locate the views themselves and pass them to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TitleIconBinding pickerBinding;

    @NonNull
    public final AvatarTextBinding footerBinding;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * Stores each argument as given. The two nested bindings must already be bound to their own
     * sub-views before they are passed in.
     */
    public InputDialogBinding(@NonNull ConstraintLayout rootView,
                              @NonNull View dividerView,
                              @NonNull EditText inputField,
                              @NonNull TitleIconBinding pickerBinding,
                              @NonNull AvatarTextBinding footerBinding,
                              @NonNull TextView confirmText,
                              @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.pickerBinding = pickerBinding;
        this.footerBinding = footerBinding;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

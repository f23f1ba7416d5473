/*
 * Holds a profile form rooted in a ConstraintLayout: four ProfileTextInputLayout fields, a row of
 * buttons, and two nested bindings for sub-layouts. The constructor stores each argument in the
 * field of the same name, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.edit.ProfileTextInputLayout;

public final class ProfileFormBinding implements ViewBinding {
    public ProfileFormBinding(@NonNull ConstraintLayout root, @NonNull ProfileTextInputLayout nicknameInput, @NonNull ProfileTextInputLayout bioInput, @NonNull ProfileTextInputLayout cityInput, @NonNull ProfileTextInputLayout jobInput, @NonNull TitleIconBinding pickerPanel, @NonNull LinearLayout buttonRow, @NonNull AvatarTextBinding footerPanel) {
        this.root = root;
        this.nicknameInput = nicknameInput;
        this.bioInput = bioInput;
        this.cityInput = cityInput;
        this.jobInput = jobInput;
        this.pickerPanel = pickerPanel;
        this.buttonRow = buttonRow;
        this.footerPanel = footerPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProfileTextInputLayout nicknameInput;
    @NonNull
    public final ProfileTextInputLayout bioInput;
    @NonNull
    public final ProfileTextInputLayout cityInput;
    @NonNull
    public final ProfileTextInputLayout jobInput;
    /**
     * A whole binding rather than a single view: callers reach the panel's views through this
     * binding's own fields.
     */
    @NonNull
    public final TitleIconBinding pickerPanel;
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * Also a nested binding, of a different type than pickerPanel, so its views are reached
     * through its fields rather than directly from this form.
     */
    @NonNull
    public final AvatarTextBinding footerPanel;
}

/*
 * Recolours the label of one of two check boxes on an EditProfileScreenBinding whenever its
 * checked state changes. Checked uses card_white and unchecked uses text_unchecked, with the
 * colour resolved through the target fragment's context. Index 0 drives firstCheckBox and index 1
 * drives secondCheckBox.
 */
package unnamed;

import app.ui.BaseFragment;
import android.widget.CompoundButton;

import app.guide.bubble.AppUtils;
import app.ui.binding.EditProfileScreenBinding;
import io.belvinor.match.R;

public final class CheckedTextColorListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which check box the listener recolours.
    public final int index;
    /**
     * Cast to BaseFragment only to supply a context for colour resolution.
     */
    public final Object target;
    /**
     * Cast to EditProfileScreenBinding in both branches.
     */
    public final Object binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.index;
        int checkedColor = R.color.card_white;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((EditProfileScreenBinding) this.binding).secondCheckBox.setTextColor(AppUtils.resolveColor(((BaseFragment) this.target).getContext2(), !isChecked ? R.color.text_unchecked : checkedColor));
            return;
        }
        ((EditProfileScreenBinding) this.binding).firstCheckBox.setTextColor(AppUtils.resolveColor(((BaseFragment) this.target).getContext2(), !isChecked ? R.color.text_unchecked : checkedColor));
    }

    public CheckedTextColorListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.target = obj;
        this.binding = obj2;
    }
}

/*
 * Binds one row, a label TextView and a SwitchView inside a LinearLayout root. Callers reach the
 * switch through switchView and the whole row through getRoot, which returns rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull public final TextView labelText;
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final SwitchView switchView;

    public SwitchRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText,
        @NonNull TextView helperText, @NonNull SwitchView switchView,
        @NonNull ConstraintLayout textLayout) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

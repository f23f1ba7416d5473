/*
 * Pairs an icon ImageView and a label TextView with their root view, all passed in by the caller;
 * getRoot returns that root so the binding can be used wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final TextView labelText;
    @NonNull public final View rootView;

    public IconTextBinding(@NonNull View rootView, @NonNull ImageView iconView,
        @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Exposes one TextView under two names, labelText and tvSubitle, together with the root view that
 * getRoot returns, so text set through either name lands on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull public final TextView labelText;
    @NonNull public final View rootView;
    @NonNull public final TextView tvSubitle; // the view of labelText, under the name its callers use

    public SimpleTextBinding(@NonNull View rootView, @NonNull ImageView iconImage,
        @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.tvSubitle = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

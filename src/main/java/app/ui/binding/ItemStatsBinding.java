/*
 * Gathers a stat row's label, icon, value and unit views under their root so callers can reach
 * them without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStatsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    /**
     * labelText, valueText and unitText share a type, so only the argument order maps each one to
     * its field.
     */
    public ItemStatsBinding(@NonNull View rootView, @NonNull TextView labelText,
                            @NonNull ImageView iconImage,
                            @NonNull TextView valueText,
                            @NonNull TextView unitText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

/*
 * Pairs an icon and a label with their root view for a caller that has already located them.
 * getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    /**
     * The root is typed as a plain View, so any container type can be passed.
     */
    public ItemImageTextBinding(@NonNull View rootView,
                                @NonNull ImageView iconImage,
                                @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps direct references to one layout's child views, so callers skip repeated lookups.
 */
public final class CheckItemBinding implements ViewBinding {
    @NonNull public final CheckBox checkBox;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView subtitleView;
    @NonNull public final CheckBox switchBox;
    @NonNull public final TextView titleView;
    @NonNull public final TextView valueView;
    @NonNull public final View rootView;
    @NonNull public final TextView btnSend; // the view of titleView, under the name its callers use
    @NonNull public final CheckBox checkboxUpdatePic; // the view of switchBox, under the name its callers use
    @NonNull public final CheckBox checkboxUpdateProfile; // the view of checkBox, under the name its callers use

    /**
     * Argument order differs from field order; checkBox and switchBox share a type, so swapping
     * them compiles but binds the wrong boxes.
     */
    public CheckItemBinding(@NonNull View rootView, @NonNull TextView titleView,
        @NonNull CheckBox checkBox, @NonNull CheckBox switchBox, @NonNull ImageView iconView,
        @NonNull TextView subtitleView, @NonNull TextView valueView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.switchBox = switchBox;
        this.titleView = titleView;
        this.valueView = valueView;
        this.btnSend = titleView;
        this.checkboxUpdatePic = switchBox;
        this.checkboxUpdateProfile = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

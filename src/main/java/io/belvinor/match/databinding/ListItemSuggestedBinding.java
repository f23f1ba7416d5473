/*
 * Binds list_item_suggested, a layout made of one TextView, so that view serves as both root and
 * tvContent and bind performs no id lookup.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

/** Views of list_item_suggested.xml, one quick-reply suggestion: the layout is a single TextView (tvContent is the root). */
public final class ListItemSuggestedBinding implements ViewBinding {
    @NonNull private final TextView rootView;
    @NonNull public final TextView tvContent;

    public ListItemSuggestedBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only lends layout params; it is added to the parent only
        // when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_suggested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSuggestedBinding bind(@NonNull View rootView) {
        // Null input gets an explicit NullPointerException; a root that is not a TextView fails at
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvContent = (TextView) rootView;
        return new ListItemSuggestedBinding(tvContent, tvContent);
    }
}

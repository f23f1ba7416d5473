/*
 * Binds list_item_emoji, whose root is itself the only view, so the same TextView object fills
 * both rootView and tvContent and no child lookup is needed.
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

/** Views of list_item_emoji.xml, one emoji of the emoji grid: the layout is a single TextView (tvContent is the root). */
public final class ListItemEmojiBinding implements ViewBinding {
    @NonNull private final TextView rootView;
    @NonNull public final TextView tvContent;

    public ListItemEmojiBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards only when attachToParent is true; a
        // null parent with true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemEmojiBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly; any root that is not a TextView fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvContent = (TextView) rootView;
        return new ListItemEmojiBinding(tvContent, tvContent);
    }
}

/*
 * Binds one list_item_search row: a LinearLayout root with a single tvContent child, which is
 * found by id whether the caller goes through inflate or bind.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for list_item_search.xml. */
public final class ListItemSearchBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvContent;

    public ListItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the parent only lends layout params, and the row is
        // added to the parent only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchBinding bind(@NonNull View rootView) {
        int id;
        // A missing tvContent leaves the block with id still set, and the NullPointerException
        // below carries that view's resource name; a root that is not a LinearLayout fails at the
        // cast instead.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            return new ListItemSearchBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the edit screen's header row to an OrangeView, a subtitle text and a deleteQuestion text.
 * inflate attaches the layout's views to the non-null parent and calls bind on that parent; bind
 * finds the three views in order and builds the holder, or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.me.items.OrangeView;

/** Hand-written equivalent of what the view-binding generator emits for edit_item_header.xml. */
public final class EditItemHeaderBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final OrangeView orange;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final TextView deleteQuestion;

    public EditItemHeaderBinding(@NonNull View rootView, @NonNull OrangeView orange, @NonNull TextView tvSubtitle, @NonNull TextView deleteQuestion) {
        this.rootView = rootView;
        this.orange = orange;
        this.tvSubtitle = tvSubtitle;
        this.deleteQuestion = deleteQuestion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Stops with the message parent before inflating, since the parent is the root that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.edit_item_header, parent);
        return bind(parent);
    }

    @NonNull
    public static EditItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so a break reports that view; the orange
        // lookup comes first, so when it is missing the two text views are never looked up.
        missingId: {
            id = R.id.orange;
            // The found view is assigned to OrangeView, so a view with this ID but of another type
            // throws ClassCastException rather than reaching the missing-ID path.
            OrangeView orange = ViewBindings.findChildViewById(rootView, id);
            if (orange == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            id = R.id.deleteQuestion;
            TextView deleteQuestion = ViewBindings.findChildViewById(rootView, id);
            if (deleteQuestion == null) break missingId;
            return new EditItemHeaderBinding(rootView, orange, tvSubtitle, deleteQuestion);
        }
        // getResourceName yields a name such as package:id/deleteQuestion for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the bio row layout to a LinearLayout and the bio text. inflate attaches the views to the
 * non-null parent and binds that parent, and bind throws naming the first of the two IDs it cannot
 * find.
 */
package app.ui.binding;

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

/** Hand-written equivalent of what the view-binding generator emits for edit_item_bio.xml. */
public final class EditItemBioBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final LinearLayout tvPair;
    @NonNull public final TextView tvBio;

    public EditItemBioBinding(@NonNull View rootView, @NonNull LinearLayout tvPair, @NonNull TextView tvBio) {
        this.rootView = rootView;
        this.tvPair = tvPair;
        this.tvBio = tvBio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemBioBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, because parent is both the attach point and the root that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.edit_item_bio, parent);
        return bind(parent);
    }

    @NonNull
    public static EditItemBioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvPair;
            // The result is assigned to a LinearLayout, so the view with ID tvPair must be a
            // LinearLayout or this assignment throws ClassCastException; a missing view breaks out
            // instead.
            LinearLayout tvPair = ViewBindings.findChildViewById(rootView, id);
            if (tvPair == null) break missingId;
            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) break missingId;
            return new EditItemBioBinding(rootView, tvPair, tvBio);
        }
        // Turns the missing ID into a name such as package:id/tvBio, so the error identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

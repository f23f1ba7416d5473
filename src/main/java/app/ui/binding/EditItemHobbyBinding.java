/*
 * Binds the hobby section of the edit screen to a tags LinearLayout and three ItemInfoView rows.
 * inflate attaches the layout's views to the non-null parent and binds that parent as the root.
 * bind looks the four views up in order and throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.me.items.ItemInfoView;

/** Hand-written equivalent of what the view-binding generator emits for edit_item_hobby.xml. */
public final class EditItemHobbyBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final LinearLayout layTags;
    /**
     * The three rows share the ItemInfoView type but are found by distinct IDs, so swapping two
     * IDs in the layout would swap which field holds which row, without any error.
     */
    @NonNull public final ItemInfoView itemMovie;
    @NonNull public final ItemInfoView itemTalent;
    @NonNull public final ItemInfoView itemAnimal;

    public EditItemHobbyBinding(@NonNull View rootView, @NonNull LinearLayout layTags, @NonNull ItemInfoView itemMovie, @NonNull ItemInfoView itemTalent, @NonNull ItemInfoView itemAnimal) {
        this.rootView = rootView;
        this.layTags = layTags;
        this.itemMovie = itemMovie;
        this.itemTalent = itemTalent;
        this.itemAnimal = itemAnimal;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null before inflating, because the views are attached to parent and parent
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.edit_item_hobby, parent);
        return bind(parent);
    }

    @NonNull
    public static EditItemHobbyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup; if itemTalent is absent, itemAnimal is never looked
        // up and the message names itemTalent.
        missingId: {
            id = R.id.layTags;
            LinearLayout layTags = ViewBindings.findChildViewById(rootView, id);
            if (layTags == null) break missingId;
            id = R.id.itemMovie;
            ItemInfoView itemMovie = ViewBindings.findChildViewById(rootView, id);
            if (itemMovie == null) break missingId;
            id = R.id.itemTalent;
            ItemInfoView itemTalent = ViewBindings.findChildViewById(rootView, id);
            if (itemTalent == null) break missingId;
            id = R.id.itemAnimal;
            ItemInfoView itemAnimal = ViewBindings.findChildViewById(rootView, id);
            if (itemAnimal == null) break missingId;
            return new EditItemHobbyBinding(rootView, layTags, itemMovie, itemTalent, itemAnimal);
        }
        // The name has the form package:id/itemAnimal, making the failure readable without mapping
        // numbers back to IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

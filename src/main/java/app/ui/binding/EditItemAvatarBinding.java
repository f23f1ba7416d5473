/*
 * Binds the avatar row layout to its avatar image and its tips text. inflate attaches the layout's
 * views to the non-null parent and binds that parent, so the parent serves as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for edit_item_avatar.xml. */
public final class EditItemAvatarBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvTips;

    public EditItemAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before inflating, since the views would have no parent to attach to and bind would
        // have no root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.edit_item_avatar, parent);
        return bind(parent);
    }

    @NonNull
    public static EditItemAvatarBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup; if ivAvatar is missing, tvTips is never looked up and
        // the message names ivAvatar.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            return new EditItemAvatarBinding(rootView, ivAvatar, tvTips);
        }
        // Resolves the failing ID to a name such as package:id/tvTips for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

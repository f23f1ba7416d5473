/*
 * Binds the avatar, a text view and two further image views of a chat row layout whose root is a
 * ConstraintLayout. inflate creates the row and then calls bind. bind looks up ivAvatar, textView,
 * iconView and ivEmoji in turn, returning the binding only when all four exist and otherwise
 * throwing with the first missing id.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of list_item_chat_right_sticker.xml: the user's own sticker. */
public final class ListItemChatRightStickerBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView textView;
    /**
     * iconView, ivAvatar and ivEmoji are all ImageView, so only the id used in bind decides which
     * view each field holds.
     */
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView ivEmoji;

    /**
     * Public, so a caller can wrap views without the presence checks that bind performs.
     */
    public ListItemChatRightStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView textView, @NonNull ImageView iconView, @NonNull ImageView ivEmoji) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.textView = textView;
        this.iconView = iconView;
        this.ivEmoji = ivEmoji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatRightStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatRightStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the row root, with parent used only for
        // layout params. The addView call below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_item_chat_right_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatRightStickerBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, the break skips the return, and id still holds the value of
        // that lookup.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.ivEmoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }
            // The root cast needs a ConstraintLayout at the top of the layout. The three ImageView
            // arguments must stay in the constructor's order.
            return new ListItemChatRightStickerBinding((ConstraintLayout) rootView, ivAvatar, textView, iconView, ivEmoji);
        }
        // Reached only through a break. It builds the message from the full name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

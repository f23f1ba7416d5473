/*
 * Gives typed access to the avatar, the title text and the sticker image of a chat row layout
 * whose root is a ConstraintLayout. Both inflate methods lead to bind, which looks up ivAvatar,
 * titleView and ivEmoji in that order. bind returns a binding only when all three exist, and
 * otherwise throws naming the first id it did not find.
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

/** Views of list_item_chat_left_sticker.xml: the other user's sticker. */
public final class ListItemChatLeftStickerBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView ivEmoji;

    /**
     * Public, unlike a constructor reachable only through bind. A caller using it directly is not
     * checked for missing views.
     */
    public ListItemChatLeftStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView titleView, @NonNull ImageView ivEmoji) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.titleView = titleView;
        this.ivEmoji = ivEmoji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatLeftStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatLeftStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, because attachToRoot is false. The addView below
        // does the attaching and requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_chat_left_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatLeftStickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return with id still holding that
        // lookup's value.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.ivEmoji;
            // ivEmoji and ivAvatar are both ImageView, so passing them in swapped order to the
            // constructor would compile and fail only on screen. The return keeps ivAvatar first.
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new ListItemChatLeftStickerBinding((ConstraintLayout) rootView, ivAvatar, titleView, ivEmoji);
        }
        // getResourceName throws Resources.NotFoundException if the id does not belong to these
        // resources. Otherwise it produces the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

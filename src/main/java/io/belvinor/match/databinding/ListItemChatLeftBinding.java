/*
 * Gives typed access to the avatar image and the two text views of a chat row layout whose root is
 * a ConstraintLayout. inflate creates the row and passes its root to bind. bind checks the three
 * ids in order and throws with the name of the first one that is absent.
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

/** Views of list_item_chat_left.xml: the other user's text message. */
public final class ListItemChatLeftBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView tvContent;

    /**
     * Public, so other code may build a binding from views it already holds. Only bind checks that
     * each view is present.
     */
    public ListItemChatLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView subtitleText, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.subtitleText = subtitleText;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view returned stays the row root and parent is used only
        // for layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_chat_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatLeftBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup. For example, a row missing both subtitleText
        // and tvContent reports subtitleText.
        missingId: {
            id = R.id.ivAvatar;
            // findChildViewById searches below rootView, and this assignment casts the result. A
            // view with this id that is not an ImageView throws ClassCastException.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Casting rootView assumes the top element of the layout is a ConstraintLayout.
            return new ListItemChatLeftBinding((ConstraintLayout) rootView, ivAvatar, subtitleText, tvContent);
        }
        // Reached only through a break. It names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

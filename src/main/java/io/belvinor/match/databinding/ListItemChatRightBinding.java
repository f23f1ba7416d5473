/*
 * Binds two image views and three text views of a chat row layout whose root is a
 * ConstraintLayout. inflate builds the row and delegates to bind. bind fetches the five ids in
 * order, leftIcon, countText, titleText, rightIcon, subtitleText, and stops at the first one
 * missing. On success, every field refers to a view inside the root returned by getRoot.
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

/** Views of list_item_chat_right.xml: the user's own text message (leftIcon is the avatar, rightIcon the resend mark). */
public final class ListItemChatRightBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView leftIcon;
    @NonNull public final TextView countText;
    @NonNull public final TextView titleText;
    /**
     * Same type as leftIcon, and three fields share the TextView type. Type checks in bind cannot
     * tell these views apart; only the id used for each lookup can.
     */
    @NonNull public final ImageView rightIcon;
    @NonNull public final TextView subtitleText;

    /**
     * Public, so code other than bind can build a binding, which skips the null checks bind makes.
     */
    public ListItemChatRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon, @NonNull TextView countText, @NonNull TextView titleText, @NonNull ImageView rightIcon, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.countText = countText;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned and parent serves only for layout
        // params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_item_chat_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatRightBinding bind(@NonNull View rootView) {
        int id;
        // Every null result breaks to the error path, leaving id at the view that was not found.
        missingId: {
            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.titleText;
            // Each lookup both finds and casts. A view with this id that is not a TextView throws
            // ClassCastException at this assignment, before the null check.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root. The arguments follow the constructor's
            // parameter order, which matters because several of them share a type.
            return new ListItemChatRightBinding((ConstraintLayout) rootView, leftIcon, countText, titleText, rightIcon, subtitleText);
        }
        // Runs only after a break. It reports the first missing id by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

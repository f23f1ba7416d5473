/*
 * Binds an icon, two text views and a RelativeLayout inside a chat row whose root is a
 * ConstraintLayout. inflate builds the row and calls bind. bind looks up iconView, titleText,
 * container and subtitleText in sequence. It returns only when all four are found; otherwise it
 * throws with the resource name of the first missing one.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of list_item_chat_unknown.xml: a message type this version cannot show. */
public final class ListItemChatUnknownBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleText;
    /**
     * Must be a RelativeLayout under this id; bind's assignment casts it and throws
     * ClassCastException for any other view type.
     */
    @NonNull public final RelativeLayout container;
    @NonNull public final TextView subtitleText;

    /**
     * Public, so it can be called with views that bind never checked.
     */
    public ListItemChatUnknownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull RelativeLayout container, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the row root rather than parent, and
        // parent only provides layout params. attachToParent true requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.list_item_chat_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatUnknownBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at that lookup. For example, a row lacking
        // container and subtitleText reports container, because it is checked first.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root. titleText and subtitleText share a type,
            // so their argument order must match the constructor.
            return new ListItemChatUnknownBinding((ConstraintLayout) rootView, iconView, titleText, container, subtitleText);
        }
        // Reached only through a break. It turns the missing id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

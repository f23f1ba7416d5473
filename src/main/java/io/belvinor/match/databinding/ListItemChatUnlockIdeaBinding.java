/*
 * Wraps one inflated list_item_chat_unlock_idea layout so callers reach its four child views as
 * typed fields instead of calling findViewById. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and either builds the binding or fails on the first id that is
 * absent. The root must be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of list_item_chat_unlock_idea.xml: an expandable text message. */
public final class ListItemChatUnlockIdeaBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LinearLayout layTextWithButton;
    @NonNull public final TextView tvContentWithButton;
    @NonNull public final TextView secondaryText;
    @NonNull public final TextView tvExpand;

    public ListItemChatUnlockIdeaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layTextWithButton, @NonNull TextView tvContentWithButton, @NonNull TextView secondaryText, @NonNull TextView tvExpand) {
        this.rootView = rootView;
        this.layTextWithButton = layTextWithButton;
        this.tvContentWithButton = tvContentWithButton;
        this.secondaryText = secondaryText;
        this.tvExpand = tvExpand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; this is the
     * same as calling the three-argument form with null and false.
     */
    @NonNull
    public static ListItemChatUnlockIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatUnlockIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, so the parent only supplies layout params, and it
        // is added to the parent afterwards only when asked; attachToParent true with a null
        // parent makes the addView call throw NullPointerException.
        View root = inflater.inflate(R.layout.list_item_chat_unlock_idea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatUnlockIdeaBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found and the message below names that view; e.g. a layout lacking only tvExpand reports
        // tvExpand after the first three lookups succeed.
        missingId: {
            id = R.id.layTextWithButton;
            LinearLayout layTextWithButton = ViewBindings.findChildViewById(rootView, id);
            if (layTextWithButton == null) {
                break missingId;
            }
            id = R.id.tvContentWithButton;
            TextView tvContentWithButton = ViewBindings.findChildViewById(rootView, id);
            if (tvContentWithButton == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }
            return new ListItemChatUnlockIdeaBinding((ConstraintLayout) rootView, layTextWithButton, tvContentWithButton, secondaryText, tvExpand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

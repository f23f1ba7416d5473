/*
 * Binds the views of a system-message row whose root is a ConstraintLayout: a LinearLayout and
 * three text views. inflate creates the row and passes its root to bind. bind checks
 * contentLayout, subtitleText, btnTry and footerText in that order. It either returns a binding
 * holding all four or throws naming the first one it did not find.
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

/** Views of list_item_chat_system.xml: a system message, with a button or as plain text. */
public final class ListItemChatSystemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * bind requires a LinearLayout under this id. A view of another type throws ClassCastException
     * when it is assigned.
     */
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView btnTry;
    @NonNull public final TextView footerText;

    /**
     * Public, so the binding can be built without bind, and then nothing checks the views for
     * null.
     */
    public ListItemChatSystemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText, @NonNull TextView btnTry, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.btnTry = btnTry;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row root; parent only shapes the
        // layout params. If attachToParent is true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.list_item_chat_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatSystemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a forward jump. A null lookup breaks out with id pointing at
        // the view that was not found.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.btnTry;
            // btnTry is looked up as a TextView, so any view extending TextView passes this
            // assignment.
            TextView btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout. The three TextView
            // arguments must keep the constructor's order.
            return new ListItemChatSystemBinding((ConstraintLayout) rootView, contentLayout, subtitleText, btnTry, footerText);
        }
        // Runs only after a break. getResourceName supplies the full name, or throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the chat envelope layout's close image and go button as fields, found once by id. inflate
 * attaches the layout's views to parent and binds against parent, which getRoot then returns. bind
 * checks ivClose before btnGo and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of view_chat_envelope.xml (merged into ChatEnvelopeDialogView). */
public final class ViewChatEnvelopeBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView btnGo;

    public ViewChatEnvelopeBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull TextView btnGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btnGo = btnGo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the inflated views attach to it, which is why bind then runs on
        // parent.
        inflater.inflate(R.layout.view_chat_envelope, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewChatEnvelopeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.ivClose;
            // findChildViewById searches below rootView. A found view of another type fails the
            // cast to ImageView with a ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.btnGo;
            TextView btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }
            return new ViewChatEnvelopeBinding(rootView, ivClose, btnGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

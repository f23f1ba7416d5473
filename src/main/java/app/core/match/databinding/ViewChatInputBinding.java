/*
 * Holds the eleven child views of the chat input layout: the text entry and its background, the
 * image views send, btnEmoji, btnReply and btnSentDrug, the restart texts, a hint, a container and
 * layDisable. inflate attaches the layout's views to the parent and binds against it, so the
 * parent becomes the root. bind looks the ids up in declaration order and builds the holder only
 * once all eleven are found; otherwise it throws, naming the first absent id. Callers get either
 * every field non-null or no binding at all.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of view_chat_input.xml (merged into ChatInputLayout). */
public final class ViewChatInputBinding implements ViewBinding {
    /**
     * Returned by getRoot. After inflate it is the parent that was passed in, not a view from the
     * layout.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout layContainer;
    @NonNull public final TextView hintText;
    @NonNull public final ImageView btnSentDrug;
    @NonNull public final ImageView btnReply;
    @NonNull public final FrameLayout inputBackground;
    @NonNull public final AppCompatEditText input;
    @NonNull public final ImageView btnEmoji;
    @NonNull public final ImageView send;
    @NonNull public final TextView tvChatRestart;
    @NonNull public final TextView tvRestartHint;
    /**
     * Typed as plain View, so a view of any type with this id binds without a cast failure.
     */
    @NonNull public final View layDisable;

    public ViewChatInputBinding(@NonNull View rootView, @NonNull LinearLayout layContainer, @NonNull TextView hintText, @NonNull ImageView btnSentDrug, @NonNull ImageView btnReply, @NonNull FrameLayout inputBackground, @NonNull AppCompatEditText input, @NonNull ImageView btnEmoji, @NonNull ImageView send, @NonNull TextView tvChatRestart, @NonNull TextView tvRestartHint, @NonNull View layDisable) {
        this.rootView = rootView;
        this.layContainer = layContainer;
        this.hintText = hintText;
        this.btnSentDrug = btnSentDrug;
        this.btnReply = btnReply;
        this.inputBackground = inputBackground;
        this.input = input;
        this.btnEmoji = btnEmoji;
        this.send = send;
        this.tvChatRestart = tvChatRestart;
        this.tvRestartHint = tvRestartHint;
        this.layDisable = layDisable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating because the parent both receives the views and is the root that
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_chat_input, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewChatInputBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Every lookup assigns it first, so a break leaves it on the
        // id that failed.
        int id;
        // Each null result breaks out of this labelled block, which skips the constructor call and
        // falls through to the throw below.
        missingId: {
            id = R.id.layContainer;
            LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.btnSentDrug;
            ImageView btnSentDrug = ViewBindings.findChildViewById(rootView, id);
            if (btnSentDrug == null) {
                break missingId;
            }
            id = R.id.btnReply;
            ImageView btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }
            id = R.id.inputBackground;
            FrameLayout inputBackground = ViewBindings.findChildViewById(rootView, id);
            if (inputBackground == null) {
                break missingId;
            }
            id = R.id.input;
            // A view under this id that is not an AppCompatEditText fails the generic cast with a
            // ClassCastException.
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.btnEmoji;
            ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }
            id = R.id.send;
            ImageView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.tvChatRestart;
            TextView tvChatRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRestart == null) {
                break missingId;
            }
            id = R.id.tvRestartHint;
            TextView tvRestartHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRestartHint == null) {
                break missingId;
            }
            id = R.id.layDisable;
            View layDisable = ViewBindings.findChildViewById(rootView, id);
            if (layDisable == null) {
                break missingId;
            }
            return new ViewChatInputBinding(rootView, layContainer, hintText, btnSentDrug, btnReply, inputBackground, input, btnEmoji, send, tvChatRestart, tvRestartHint, layDisable);
        }
        // For example, with layDisable absent the message ends in that id's full resource name,
        // made of its package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

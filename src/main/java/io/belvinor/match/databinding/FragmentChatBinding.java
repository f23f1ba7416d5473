/*
 * Binds the chat screen under a ConstraintLayout root: a background image, ChatAppBar,
 * ChatToolsView, the message RecyclerView, ChatInputLayout and ChatPanelContainerLayout. The
 * binding only finds and holds these widgets; the setter extensions in the chat widget package
 * attach their listeners and fill the panel. inflate creates the layout detached, adds it to
 * parent on request, and binds. bind throws with the resource name of the first id it cannot find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.chat.widget.ChatAppBar;
import io.belvinor.match.chat.widget.ChatInputLayout;
import io.belvinor.match.chat.widget.ChatPanelContainerLayout;
import io.belvinor.match.chat.widget.ChatToolsView;

/** Views of fragment_chat.xml, the chat screen. */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ChatAppBar chatAppBar;
    @NonNull public final ChatToolsView toolsView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ChatInputLayout chatInputLayout;
    @NonNull public final ChatPanelContainerLayout layPanelContainer;

    public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull ChatAppBar chatAppBar, @NonNull ChatToolsView toolsView, @NonNull RecyclerView recyclerView, @NonNull ChatInputLayout chatInputLayout, @NonNull ChatPanelContainerLayout layPanelContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.chatAppBar = chatAppBar;
        this.toolsView = toolsView;
        this.recyclerView = recyclerView;
        this.chatInputLayout = chatInputLayout;
        this.layPanelContainer = layPanelContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says; adding happens by hand below, so the
        // call always returns the layout's root.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and id is set before each one, so a break leaves the missing
        // view's id in it; for example, it holds chatInputLayout if the input row is absent.
        missingId: {
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.chatAppBar;
            // findChildViewById is generic, so assigning its result to ChatAppBar casts it, and a
            // view of another class under this id throws ClassCastException here.
            ChatAppBar chatAppBar = ViewBindings.findChildViewById(rootView, id);
            if (chatAppBar == null) {
                break missingId;
            }
            id = R.id.toolsView;
            ChatToolsView toolsView = ViewBindings.findChildViewById(rootView, id);
            if (toolsView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.chatInputLayout;
            ChatInputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayout == null) {
                break missingId;
            }
            id = R.id.layPanelContainer;
            ChatPanelContainerLayout layPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (layPanelContainer == null) {
                break missingId;
            }
            // All six views are found at this point; the root must be a ConstraintLayout for this
            // cast.
            return new FragmentChatBinding((ConstraintLayout) rootView, backgroundImage, chatAppBar, toolsView, recyclerView, chatInputLayout, layPanelContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.android.widget.guideview.bubble.BubbleLayout;
import io.belvinor.match.chat.widget.ChatInputLayout;
import io.belvinor.match.chat.widget.ChatPanelContainerLayout;

/**
 * Chat screen views: the input layout, a BubbleLayout, a more icon, a panel container and a hint
 * text, plus a nested binding for the bottom bar.
 */
public final class ChatScreenBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChatInputLayout inputLayout;

    @NonNull
    public final BubbleLayout bubbleLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ChatPanelContainerLayout panelContainer;

    @NonNull
    public final TextView hintText;

    /**
     * This is a binding, not a view. The bottom bar's own views are reached through its fields.
     */
    @NonNull
    public final ImageTextsBinding bottomBarBinding;

    /**
     * The ImageView arguments share a type, so their position is the only thing tying moreIcon to
     * the right view.
     */
    public ChatScreenBinding2(@NonNull ConstraintLayout rootView,
                              @NonNull ChatInputLayout inputLayout,
                              @NonNull ImageView backIcon,
                              @NonNull BubbleLayout bubbleLayout,
                              @NonNull ImageView moreIcon,
                              @NonNull ChatPanelContainerLayout panelContainer,
                              @NonNull TextView hintText,
                              @NonNull ImageTextsBinding bottomBarBinding) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.bubbleLayout = bubbleLayout;
        this.moreIcon = moreIcon;
        this.panelContainer = panelContainer;
        this.hintText = hintText;
        this.bottomBarBinding = bottomBarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

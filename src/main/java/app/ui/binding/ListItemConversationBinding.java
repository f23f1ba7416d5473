/*
 * Holds the views of one conversation-list row. It has no inflate or bind of its own: the
 * constructor takes views already found elsewhere and stores them. getRoot returns the row's
 * ConstraintLayout. The fields are final, so one binding always points at the same row views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.chat.ChatDayView;

/**
 * Views of list_item_conversation.xml, one row of the conversation list; ConversationItemInflater
 * looks them up and builds it.
 */
public final class ListItemConversationBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ChatDayView chatDayView;
    @NonNull public final Space space;
    @NonNull public final ImageView ivAvatar;
    /**
     * Declared as a plain View, so a view of any type fits here.
     */
    @NonNull public final View orangePoint;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvNewTips;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvStatus;

    /**
     * No view is checked here, so whoever calls it must pass non-null views of the declared types
     * in this order.
     */
    public ListItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ChatDayView chatDayView,
            @NonNull Space space, @NonNull ImageView ivAvatar, @NonNull View orangePoint,
            @NonNull TextView tvMessage, @NonNull TextView tvNewTips, @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.chatDayView = chatDayView;
        this.space = space;
        this.ivAvatar = ivAvatar;
        this.orangePoint = orangePoint;
        this.tvMessage = tvMessage;
        this.tvNewTips = tvNewTips;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of one notification row as typed fields. It has no inflate or bind method, so
 * whoever builds it must find the Barrier, the ImageView and the four TextViews and pass them to
 * the public constructor.
 */
package io.belvinor.match.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written equivalent of the view-binding class for list_item_notification.xml (inflated by app.notification.NotificationItemInflater). */
public final class ListItemNotificationBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Barrier barrier;
    @NonNull public final TextView btnSee;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvTimeMills;
    @NonNull public final TextView tvTitle;

    /**
     * Every argument is stored as given, with no lookup or check, so the caller must pass children
     * of rootView that match each field.
     */
    public ListItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TextView btnSee, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
            @NonNull TextView tvTimeMills, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnSee = btnSee;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTimeMills = tvTimeMills;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

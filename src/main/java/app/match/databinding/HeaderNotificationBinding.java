/*
 * Holds one notification header's root and three child views, all passed in already found through
 * the constructor and kept unchanged; nothing here inflates or looks up views.
 */
package app.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of header_notification.xml as NotificationGuideView binds them (a merge layout). */
public final class HeaderNotificationBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView btnOpen;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView viewEnable;

    public HeaderNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOpen,
            @NonNull ImageView ivClose, @NonNull TextView viewEnable) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.ivClose = ivClose;
        this.viewEnable = viewEnable;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is stored as a ConstraintLayout but returned typed as View.
        return rootView;
    }
}

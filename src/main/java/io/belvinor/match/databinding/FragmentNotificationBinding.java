/*
 * Pairs the fragment_notification root FrameLayout with its RecyclerView and SwipeRefreshLayout;
 * with no inflate or bind method here, the caller finds the views and passes them to the
 * constructor.
 */
package io.belvinor.match.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written equivalent of the view-binding class for fragment_notification.xml (inflated by app.notification.NotificationListInflater). */
public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwipeRefreshLayout refreshLayout;

    public FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to the constructor; nothing here verifies that the other
        // two views lie inside it.
        return rootView;
    }
}

/*
 * Gathers the parts of a list that can be refreshed: a RefreshLayout, a MarkReadRecyclerView,
 * header and content layouts and an empty-state text, all under a LinearLayout container. Every
 * view arrives through the constructor, and getRoot returns the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.android.widget.markread.MarkReadRecyclerView;
import io.belvinor.android.widget.refresh.RefreshLayout;

public final class ListRefreshBinding implements ViewBinding {
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final LinearLayout container;
    @NonNull public final TextView emptyText;
    @NonNull public final MarkReadRecyclerView listView;
    @NonNull public final RefreshLayout refreshLayout;
    /**
     * Text set through tvTips or emptyText lands on the same view.
     */
    @NonNull public final TextView tvTips; // the view of emptyText, under the name its callers use
    /**
     * Although named layContent, it points at headerLayout, not contentLayout; pointing it
     * elsewhere would change the layout that callers of layContent act on.
     */
    @NonNull public final ConstraintLayout layContent; // the view of headerLayout, under the name its callers use

    public ListRefreshBinding(@NonNull LinearLayout container, @NonNull ImageView dividerView,
        @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
        @NonNull MarkReadRecyclerView listView, @NonNull RefreshLayout refreshLayout,
        @NonNull TextView emptyText) {
        this.container = container;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.tvTips = emptyText;
        this.layContent = headerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}

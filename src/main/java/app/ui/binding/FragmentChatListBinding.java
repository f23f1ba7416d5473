/*
 * Holds the chat list screen's views, a notification guide view, a RecyclerView and a
 * SwipeRefreshLayout, under a RelativeLayout root, together with a nested ProfileCardBinding. The
 * nested binding is stored whole, so its views are reached through item and not through fields of
 * this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.settings.NotificationGuideView;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NotificationGuideView guideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stored as given; nothing here ties this binding's root to rootView.
   */
  @NonNull
  public final ProfileCardBinding item;

  public FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull NotificationGuideView guideView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProfileCardBinding item) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.item = item;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

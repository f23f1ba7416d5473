/*
 * Binds a list screen rooted in a ConstraintLayout: background views, an app bar with a title, a
 * pull-to-refresh list, an empty-state frame, a view-all text and a ConstraintLayout Group. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * detached, adds the root to parent when asked, and binds. bind finds all nine views by id in
 * field order and throws on the first missing one.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for fragment_boy_receive.xml. */
public final class FragmentBoyReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView tvViewAll;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to the views
   * it references.
   */
  @NonNull
  public final Group groupView;

  private FragmentBoyReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topBg,
      @NonNull AppBarLayout appbar,
      @NonNull TextView titleText,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout emptyView,
      @NonNull View bottomBg,
      @NonNull TextView tvViewAll,
      @NonNull Group groupView) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.appbar = appbar;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.bottomBg = bottomBg;
    this.tvViewAll = tvViewAll;
    this.groupView = groupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's layout params from;
   * the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentBoyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoyReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; passing parent only lets it
    // build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_boy_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoyReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so a break reports exactly the view that failed; for
    // example, it reports emptyView when that frame is absent.
    missingId: {
      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The list is looked up on its own beneath the root, so it is found whether or not it sits
      // inside refreshLayout, because findChildViewById searches descendants.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }
      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }
      id = R.id.groupView;
      // The Group is checked last of all, so a layout without it fails here only after the other
      // eight views are found.
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      return new FragmentBoyReceiveBinding((ConstraintLayout) rootView,
          topBg,
          appbar,
          titleText,
          refreshLayout,
          recyclerView,
          emptyView,
          bottomBg,
          tvViewAll,
          groupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

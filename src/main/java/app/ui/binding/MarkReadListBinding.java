/*
 * Holds a list screen's views: a MarkReadRecyclerView inside a SwipeRefreshLayout, an app bar, an
 * edit Group, spacer views above and below, and a content RelativeLayout, all under a
 * ConstraintLayout root. It is filled only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.belvinor.android.widget.markread.MarkReadRecyclerView;

public final class MarkReadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final MarkReadRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView txtActionReadCount2;

  /**
   * The constructor takes eleven views. bottomSpace and topSpace are both plain Views, and
   * txtActionReadCount and txtActionReadCount2 are both TextViews. Swapping either pair compiles
   * and binds the wrong view, so match each argument to its parameter name.
   */
  public MarkReadListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View bottomSpace, @NonNull RelativeLayout content, @NonNull Group editGroup,
      @NonNull MarkReadRecyclerView list, @NonNull SwipeRefreshLayout refresher,
      @NonNull Toolbar toolbar, @NonNull View topSpace,
      @NonNull TextView txtActionReadCount, @NonNull TextView txtActionReadCount2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSpace = bottomSpace;
    this.content = content;
    this.editGroup = editGroup;
    this.list = list;
    this.refresher = refresher;
    this.topSpace = topSpace;
    this.txtActionReadCount2 = txtActionReadCount2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

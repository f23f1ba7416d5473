/*
 * Holds a list screen's app bar with its Toolbar, a content RelativeLayout holding a
 * MarkReadRecyclerView, an edit Group, top and bottom spacer views and an empty-list hint text,
 * all under a ConstraintLayout root. Unlike MarkReadListBinding, it keeps no SwipeRefreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.belvinor.android.widget.markread.MarkReadRecyclerView;

public final class MarkReadToolbarBinding implements ViewBinding {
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
  public final Toolbar toolbar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView txtEmptyHint;

  /**
   * txtActionReadCount2 and txtEmptyHint are both TextViews, and txtEmptyHint is the one kept in a
   * field, so their positions must not be swapped. The same care applies to bottomSpace and
   * topSpace, which are both plain Views.
   */
  public MarkReadToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View bottomSpace, @NonNull RelativeLayout content, @NonNull Group editGroup,
      @NonNull MarkReadRecyclerView list, @NonNull Toolbar toolbar, @NonNull View topSpace,
      @NonNull TextView txtActionReadCount2, @NonNull TextView txtEmptyHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSpace = bottomSpace;
    this.content = content;
    this.editGroup = editGroup;
    this.list = list;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.txtEmptyHint = txtEmptyHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

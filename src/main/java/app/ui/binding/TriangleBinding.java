/*
 * Groups a LinearLayout content area and a title text under a plain View root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.view.CommonTriangleView;

public final class TriangleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores references and performs no lookup, so the caller must pass views that belong to
   * the same tree.
   */
  public TriangleBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull CommonTriangleView triangleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Keeps a text view between two divider views under a plain View root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewsTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView textView;

  /**
   * rootView, topDivider and bottomDivider are all View, so the first three arguments can be
   * swapped without a compile error.
   */
  public ViewsTextBinding(@NonNull View rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull TextView textView) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

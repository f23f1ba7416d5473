/*
 * Holds a FrameLayout content area, a NestedScrollView and a detail text. Each is also reachable
 * under a second field name declared after getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView txtDetail;

  public ScrollDetailBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @NonNull NestedScrollView layoutScroll, @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.content = content;
    this.layoutScroll = layoutScroll;
    this.txtDetail = txtDetail;
    // The alias fields are final and assigned last, from the primary fields just set. Each alias
    // is the same object as its partner, and neither can be reassigned later.
    this.layContent = this.content;
    this.scrollView = this.layoutScroll;
    this.tvContent = this.txtDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The same view as content. */
  @NonNull
  public final FrameLayout layContent;

  /** The same view as layoutScroll. */
  @NonNull
  public final NestedScrollView scrollView;

  /** The same view as txtDetail. */
  @NonNull
  public final TextView tvContent;
}

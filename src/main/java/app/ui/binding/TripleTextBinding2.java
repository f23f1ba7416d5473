/*
 * Holds three text views, a title, a content text and a footer, under a plain View root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  /**
   * All three text arguments are TextView, so their order alone sets which field each view ends up
   * in.
   */
  public TripleTextBinding2(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

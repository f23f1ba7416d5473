/*
 * Holds direct references to five text views and the root of one inflated layout, so callers can
 * reach them without repeated view lookups. Each reference is handed in through the constructor
 * and stays fixed afterwards, and getRoot returns the root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FiveTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public FiveTextBinding(@NonNull View rootView, @NonNull Space fv, @NonNull Space sv,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView ft1, @NonNull TextView fifthText,
      @NonNull TextView ft2) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Satisfies the ViewBinding contract: this root is the view a screen shows or attaches when it
   * uses the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

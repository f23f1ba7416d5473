/*
 * Bundles a header row's LinearLayout root with its order layout and header text. It builds
 * nothing itself, so the caller passes in views it has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView headerText;

  public CardHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ConstraintLayout orderLayout, @NonNull TextView headerText,
      @NonNull TextView pageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout stored at construction, typed as View to satisfy the ViewBinding
    // interface.
    return rootView;
  }
}

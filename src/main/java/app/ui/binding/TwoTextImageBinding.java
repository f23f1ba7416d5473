/*
 * Holds an image and two text views, a label and a sub label, under a ConstraintLayout root,
 * filled only by its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWave;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubLabel;

  /**
   * txtLabel and txtSubLabel are both TextViews, so swapping them compiles and shows each text in
   * the other's place.
   */
  public TwoTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWave,
      @NonNull TextView txtLabel, @NonNull TextView txtSubLabel) {
    this.rootView = rootView;
    this.imgWave = imgWave;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

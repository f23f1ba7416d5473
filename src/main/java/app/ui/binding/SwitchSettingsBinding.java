/*
 * Holds a settings block under a LinearLayout root: ConstraintLayout containers, a SwitchView, and
 * label, value and hint texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView hintView;

  /**
   * Three ConstraintLayout parameters come first, and firstContainer and secondContainer are taken
   * from the first and second of them. The three TextView parameters map in order to labelView,
   * valueView and hintView, so reordering any of them compiles but mislabels the views.
   */
  public SwitchSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer,
      @NonNull ConstraintLayout thirdContainer, @NonNull SwitchView switchView,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.switchView = switchView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
  }

  /**
   * Returns the LinearLayout root typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

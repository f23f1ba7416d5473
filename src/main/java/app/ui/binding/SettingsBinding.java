/*
 * Keeps references to a settings screen's views under a LinearLayout root: four SwitchView
 * toggles, two DoubleSeekBar controls, five dividers, three ConstraintLayout containers, a
 * FlowLayout, a Toolbar and three text views. The constructor is the only way to build it and
 * performs no lookups or checks, so getRoot and every field reflect exactly what the caller
 * passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.flowlayout.FlowLayout;

import io.belvinor.match.view.DoubleSeekBar;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstSwitch and secondSwitch come near the start of the argument list, while thirdSwitch and
   * fourthSwitch come near the end, after the containers.
   */
  @NonNull
  public final SwitchView firstSwitch;

  @NonNull
  public final SwitchView secondSwitch;

  @NonNull
  public final DoubleSeekBar firstSeekBar;

  /**
   * The five dividers are plain Views passed one after another; their names follow argument
   * position only.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final DoubleSeekBar secondSeekBar;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final SwitchView thirdSwitch;

  @NonNull
  public final SwitchView fourthSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Many parameters share a type and sit side by side, such as five Views and twelve TextViews in
   * a row, and the compiler accepts any reordering within a type, so argument order is the main
   * thing a caller must get right.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchView firstSwitch,
      @NonNull SwitchView secondSwitch, @NonNull DoubleSeekBar firstSeekBar,
      @NonNull AppBarLayout appBarLayout, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider, @NonNull DoubleSeekBar secondSeekBar,
      @NonNull ImageView iconView, @NonNull ConstraintLayout firstContainer,
      @NonNull FlowLayout flowLayout, @NonNull ConstraintLayout secondContainer,
      @NonNull ConstraintLayout thirdContainer, @NonNull SwitchView thirdSwitch,
      @NonNull SwitchView fourthSwitch, @NonNull Toolbar toolbar, @NonNull TextView maxText,
      @NonNull TextView minText, @NonNull TextView titleText, @NonNull TextView secondValueText,
      @NonNull TextView subtitleText, @NonNull TextView secondSubtitleText,
      @NonNull TextView thirdTitleText, @NonNull TextView thirdValueText,
      @NonNull TextView fourthValueText, @NonNull TextView sixthValueText,
      @NonNull TextView thumbValueText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstSeekBar = firstSeekBar;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.secondSeekBar = secondSeekBar;
    this.firstContainer = firstContainer;
    this.flowLayout = flowLayout;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.toolbar = toolbar;
    // Among the twelve TextView arguments, titleText is the third, subtitleText the fifth and
    // valueText the twelfth, so shifting any text argument by one moves a different view into
    // these fields.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Returns the LinearLayout root as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

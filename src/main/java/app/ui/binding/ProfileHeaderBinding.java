/*
 * Holds a profile header's views under a ConstraintLayout root: action and sub texts, an icon, a
 * Lottie animation, three badge texts, and a nested ProfileCardBinding for an included card. It is
 * populated only by its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionSub;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView actionText;

  /**
   * badgeBot is a whole binding, not a view, so its root and children are reached through
   * ProfileCardBinding.
   */
  @NonNull
  public final ProfileCardBinding badgeBot;

  @NonNull
  public final TextView badgeCash;

  @NonNull
  public final TextView badgeCoins;

  @NonNull
  public final TextView badgeTwo;

  /**
   * actionSub, actionText, badgeCash, badgeCoins and badgeTwo are all TextViews spread across the
   * parameter list. They must be matched by position, because a swap between any two of them
   * compiles.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionSub,
      @NonNull ImageView iconImage, @NonNull LottieAnimationView lottieView,
      @NonNull TextView actionText, @NonNull ProfileCardBinding badgeBot,
      @NonNull TextView badgeCash, @NonNull TextView badgeCoins, @NonNull TextView badgeTwo) {
    this.rootView = rootView;
    this.actionSub = actionSub;
    this.iconImage = iconImage;
    this.lottieView = lottieView;
    this.actionText = actionText;
    this.badgeBot = badgeBot;
    this.badgeCash = badgeCash;
    this.badgeCoins = badgeCoins;
    this.badgeTwo = badgeTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.qgame.animplayer.AnimView;

import io.belvinor.match.match.card.CardDeadShadowView;
import io.belvinor.match.match.card.CardShadowView;
import io.belvinor.match.view.DigitalGroupView;
import io.belvinor.match.view.MImageView;

/**
 * Field declaration order differs from constructor parameter order. Read the constructor
 * signature, not the field list, when building this binding.
 */
public final class MatchCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomGradient;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fxBottom;

  @NonNull
  public final LottieAnimationView fxMid;

  @NonNull
  public final ImageView fxTop;

  /**
   * group is a ConstraintLayout Group, so its visibility setting applies to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MImageView imgLeft;

  @NonNull
  public final MImageView imgRight;

  @NonNull
  public final CardDeadShadowView mask;

  @NonNull
  public final DigitalGroupView txtInfo;

  @NonNull
  public final CardShadowView txtInfoDetail;

  /**
   * txtPlayback holds a nested binding, not a view. Reach its views through that binding's fields
   * or its getRoot().
   */
  @NonNull
  public final ThumbnailRowBinding txtPlayback;

  @NonNull
  public final ImageView txtRec;

  @NonNull
  public final TextView txtUndetect;

  @NonNull
  public final ViewPager2 viewBetween;

  @NonNull
  public final AnimView viewMid;

  /**
   * Several types repeat here: MImageView twice, ImageView three times, CardView twice and
   * ConstraintLayout twice. A reordered call still compiles and silently binds the wrong views, so
   * follow this signature exactly.
   */
  public MatchCardBinding(@NonNull ConstraintLayout rootView, @NonNull MImageView imgLeft,
      @NonNull MImageView imgRight, @NonNull ImageView fxBottom,
      @NonNull CardShadowView txtInfoDetail, @NonNull CardDeadShadowView mask,
      @NonNull CardView bottomGradient, @NonNull Group group, @NonNull ImageView fxTop,
      @NonNull ImageView txtRec, @NonNull ConstraintLayout contentLayout,
      @NonNull LottieAnimationView fxMid, @NonNull CardView cardLayout,
      @NonNull ThumbnailRowBinding txtPlayback, @NonNull DigitalGroupView txtInfo,
      @NonNull TextView txtUndetect, @NonNull AnimView viewMid, @NonNull ViewPager2 viewBetween) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.fxBottom = fxBottom;
    this.txtInfoDetail = txtInfoDetail;
    this.mask = mask;
    this.bottomGradient = bottomGradient;
    this.group = group;
    this.fxTop = fxTop;
    this.txtRec = txtRec;
    this.contentLayout = contentLayout;
    this.fxMid = fxMid;
    this.cardLayout = cardLayout;
    this.txtPlayback = txtPlayback;
    this.txtInfo = txtInfo;
    this.txtUndetect = txtUndetect;
    this.viewMid = viewMid;
    this.viewBetween = viewBetween;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import io.belvinor.match.draw.DrawPrizeCardView;

/**
 * The draw card's front (prize image, glow, frame, explain icon) and its result side (title, prize name and text, buttons).
 */
public final class DrawPrizeCardBinding implements ViewBinding {
  @NonNull
  private final DrawPrizeCardView rootView;

  @NonNull
  public final RoundedImageView prizeImage;

  @NonNull
  public final RoundedImageView backImage;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivGlow;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvDrawPrize;

  @NonNull
  public final TextView tvTitle;

  public DrawPrizeCardBinding(@NonNull DrawPrizeCardView rootView, @NonNull RoundedImageView prizeImage, @NonNull RoundedImageView backImage, @NonNull ImageView ivExplain, @NonNull ImageView ivGlow, @NonNull ImageView coverImage, @NonNull ImageView frameImage, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout resultLayout, @NonNull LottieAnimationView loadingView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeDesc, @NonNull TextView tvDrawPrize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.prizeImage = prizeImage;
    this.backImage = backImage;
    this.ivExplain = ivExplain;
    this.ivGlow = ivGlow;
    this.coverImage = coverImage;
    this.frameImage = frameImage;
    this.contentLayout = contentLayout;
    this.resultLayout = resultLayout;
    this.loadingView = loadingView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvDrawPrize = tvDrawPrize;
    this.tvTitle = tvTitle;
    this.ivResult = this.frameImage;
    this.tvResult = this.tvPrizeName;
    this.tvResultTips = this.tvPrizeDesc;
    this.resultContainer = this.resultLayout;
    this.placeholderView = this.coverImage;
    this.revealView = this.backImage;
  }

  @Override
  @NonNull
  public DrawPrizeCardView getRoot() {
    return rootView;
  }

  /** The same view as frameImage. */
  @NonNull
  public final ImageView ivResult;

  /** The same view as tvPrizeName. */
  @NonNull
  public final TextView tvResult;

  /** The same view as tvPrizeDesc. */
  @NonNull
  public final TextView tvResultTips;

  /** The same view as resultLayout. */
  @NonNull
  public final ConstraintLayout resultContainer;

  /** The same view as coverImage. */
  @NonNull
  public final ImageView placeholderView;

  /** The same view as backImage. */
  @NonNull
  public final RoundedImageView revealView;
}

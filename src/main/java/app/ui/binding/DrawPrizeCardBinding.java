/*
 * Binds the prize-draw card layout, whose root is a DrawPrizeCardView, to fifteen child views
 * found by ID, and also exposes eleven more fields that point at some of those same views under
 * second names. inflate requires a non-null parent, attaches the layout's views to it and calls
 * bind on that parent, so the parent must itself be a DrawPrizeCardView. bind looks the views up
 * in a fixed order, stops at the first one missing and throws with its resource name; otherwise it
 * casts the root and builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import io.belvinor.match.R;
import io.belvinor.match.draw.DrawPrizeCardView;

/** Hand-written like the view-binding generator's output for draw_prize_card.xml. */
public final class DrawPrizeCardBinding implements ViewBinding {
  /**
   * Typed as DrawPrizeCardView rather than View, so getRoot can hand back the custom card and
   * callers need no cast.
   */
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

  /** The view of contentLayout, under the second name its callers use. */
  @NonNull
  public final ConstraintLayout placeholderView;

  /** The view of contentLayout, under the second name its callers use. */
  @NonNull
  public final ConstraintLayout drawPrizeLayout;

  /** The view of coverImage, under the second name its callers use. */
  @NonNull
  public final ImageView revealView;

  /** The view of coverImage, under the second name its callers use. */
  @NonNull
  public final ImageView shadowView;

  /** The view of ivGlow, under the second name its callers use. */
  @NonNull
  public final ImageView resultContainer;

  /** The view of ivGlow, under the second name its callers use. */
  @NonNull
  public final ImageView lightView;

  /** The view of resultLayout, under the second name its callers use. */
  @NonNull
  public final ConstraintLayout drawPrizeResultLayout;

  /** The view of prizeImage, under the second name its callers use. */
  @NonNull
  public final RoundedImageView cardImage;

  /** The view of backImage, under the second name its callers use. */
  @NonNull
  public final RoundedImageView ivResult;

  /** The view of tvPrizeName, under the second name its callers use. */
  @NonNull
  public final TextView tvResult;

  /** The view of tvPrizeDesc, under the second name its callers use. */
  @NonNull
  public final TextView tvResultTips;

  /**
   * Only the fifteen distinct views are passed in; the second names are derived from them in the
   * body, so each alias always refers to the same object as its source field.
   */
  public DrawPrizeCardBinding(@NonNull DrawPrizeCardView rootView,
      @NonNull RoundedImageView prizeImage,
      @NonNull RoundedImageView backImage,
      @NonNull ImageView ivExplain,
      @NonNull ImageView ivGlow,
      @NonNull ImageView coverImage,
      @NonNull ImageView frameImage,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout resultLayout,
      @NonNull LottieAnimationView loadingView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvPrizeName,
      @NonNull TextView tvPrizeDesc,
      @NonNull TextView tvDrawPrize,
      @NonNull TextView tvTitle) {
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
    // These assignments make several names share one view: for example placeholderView,
    // drawPrizeLayout and contentLayout are the same ConstraintLayout, so hiding it through any
    // one name hides it for all three.
    this.placeholderView = contentLayout;
    this.drawPrizeLayout = contentLayout;
    this.revealView = coverImage;
    this.shadowView = coverImage;
    this.resultContainer = ivGlow;
    this.lightView = ivGlow;
    this.drawPrizeResultLayout = resultLayout;
    // Aliases cover only some views: ivExplain, frameImage, loadingView, tvCancel, tvConfirm,
    // tvDrawPrize and tvTitle have no second name.
    this.cardImage = prizeImage;
    this.ivResult = backImage;
    this.tvResult = tvPrizeName;
    this.tvResultTips = tvPrizeDesc;
  }

  /**
   * The covariant return type lets callers use DrawPrizeCardView methods on the root directly.
   */
  @Override
  @NonNull
  public DrawPrizeCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawPrizeCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message parent, before anything is inflated, because the parent is
    // where the views get attached and is also the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card's views under parent; the inflater's return value is ignored and parent is
    // bound in its place.
    inflater.inflate(R.layout.draw_prize_card, parent);
    return bind(parent);
  }

  @NonNull
  public static DrawPrizeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view; if both ivGlow
    // and tvCancel are absent, only ivGlow is reported, since it is looked up first.
    missingId: {
      id = R.id.prizeImage;
      RoundedImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }
      id = R.id.backImage;
      RoundedImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }
      id = R.id.ivGlow;
      ImageView ivGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivGlow == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }
      id = R.id.tvPrizeDesc;
      TextView tvPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDesc == null) {
        break missingId;
      }
      id = R.id.tvDrawPrize;
      TextView tvDrawPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPrize == null) {
        break missingId;
      }
      // The tvTitle field is filled from the view whose ID is actionText, so the layout needs a
      // view with that ID.
      id = R.id.actionText;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast succeeds only when rootView is a DrawPrizeCardView; any other root throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new DrawPrizeCardBinding((DrawPrizeCardView) rootView,
          prizeImage,
          backImage,
          ivExplain,
          ivGlow,
          coverImage,
          frameImage,
          contentLayout,
          resultLayout,
          loadingView,
          tvCancel,
          tvConfirm,
          tvPrizeName,
          tvPrizeDesc,
          tvDrawPrize,
          tvTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/backImage, so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

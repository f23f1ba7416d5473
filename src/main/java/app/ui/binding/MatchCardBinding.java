/*
 * Binds the fragment_match layout: the views with ids btnPass, btnLike and btnSuperLike, two
 * shadow views and their CardViews, a Lottie view, an AnimView, a ViewPager2, a DigitalGroupView,
 * and a nested ThumbnailRowBinding for the toolbarMatch row. inflate creates the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every child by id in a
 * fixed order and throws with the name of the first id it cannot find. Most views are stored
 * twice: under the constructor's name and under an alias equal to the layout id. contentLayout,
 * txtRec, txtUndetect and viewMid keep a single name that already matches.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
   * This field holds a nested binding, not a view. ThumbnailRowBinding.bind builds it from the
   * view with id toolbarMatch, so that row's own children are reached through it.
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
  @NonNull public final ViewPager2 viewPager; // the view of viewBetween, under the name its callers use
  @NonNull public final MImageView btnPass; // the view of imgLeft, under the name its callers use
  @NonNull public final MImageView btnLike; // the view of imgRight, under the name its callers use
  @NonNull public final ImageView btnSuperLike; // the view of fxBottom, under the name its callers use
  @NonNull public final ImageView ivBloodDown; // the view of fxTop, under the name its callers use
  @NonNull public final Group groupButton; // the view of group, under the name its callers use
  @NonNull public final CardShadowView shadowView; // the view of txtInfoDetail, under the name its callers use
  @NonNull public final CardDeadShadowView deadShadowView; // the view of mask, under the name its callers use
  @NonNull public final CardView shadowCard; // the view of bottomGradient, under the name its callers use
  @NonNull public final CardView deadShadowCard; // the view of cardLayout, under the name its callers use
  @NonNull public final LottieAnimationView lottieView; // the view of fxMid, under the name its callers use
  @NonNull public final DigitalGroupView tvBloodAnim; // the view of txtInfo, under the name its callers use
  @NonNull public final ThumbnailRowBinding toolbarMatch; // the view of txtPlayback, under the name its callers use

  /**
   * The parameters follow bind's lookup order, not the field declaration order. Several share a
   * type: imgLeft and imgRight are MImageViews; fxBottom, fxTop and txtRec are ImageViews;
   * bottomGradient and cardLayout are CardViews; rootView and contentLayout are ConstraintLayouts.
   * A positional swap within any of these groups compiles and binds the wrong view.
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
    // Aliases are assigned after all primary fields, from the same parameters. Each alias and its
    // partner are therefore one object.
    this.viewPager = viewBetween;
    this.btnPass = imgLeft;
    this.btnLike = imgRight;
    this.btnSuperLike = fxBottom;
    this.ivBloodDown = fxTop;
    this.groupButton = group;
    this.shadowView = txtInfoDetail;
    this.deadShadowView = mask;
    this.shadowCard = bottomGradient;
    this.deadShadowCard = cardLayout;
    this.lottieView = fxMid;
    this.tvBloodAnim = txtInfo;
    this.toolbarMatch = txtPlayback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build LayoutParams from, so the root's layout attributes
    // from the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the optional add below is the only attach. When a
    // parent is given, it still decides the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    // parent is used without a check here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, unlike the merge-style inflate of
    // CardOverlayBinding.
    return bind(root);
  }

  @NonNull
  public static MatchCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it holds the id that
    // came back null. For example, if btnSuperLike is absent, btnPass and btnLike are found, the
    // third lookup fails, the message names btnSuperLike, and later ids are never checked.
    missingId: {
      id = R.id.btnPass;
      MImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }
      id = R.id.btnLike;
      MImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }
      id = R.id.btnSuperLike;
      ImageView fxBottom = ViewBindings.findChildViewById(rootView, id);
      if (fxBottom == null) {
        break missingId;
      }
      id = R.id.shadowView;
      CardShadowView txtInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDetail == null) {
        break missingId;
      }
      id = R.id.deadShadowView;
      CardDeadShadowView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }
      id = R.id.shadowCard;
      CardView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }
      id = R.id.groupButton;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.ivBloodDown;
      ImageView fxTop = ViewBindings.findChildViewById(rootView, id);
      if (fxTop == null) {
        break missingId;
      }
      id = R.id.txtRec;
      ImageView txtRec = ViewBindings.findChildViewById(rootView, id);
      if (txtRec == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView fxMid = ViewBindings.findChildViewById(rootView, id);
      if (fxMid == null) {
        break missingId;
      }
      id = R.id.deadShadowCard;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      id = R.id.toolbarMatch;
      // The included row is fetched as a plain View because it is wrapped in its own binding
      // rather than stored directly.
      View txtPlaybackView = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaybackView == null) {
        break missingId;
      }
      // Only the row's presence was checked above. ThumbnailRowBinding.bind resolves the row's
      // inner views, and it runs before tvBloodAnim is looked up.
      ThumbnailRowBinding txtPlayback = ThumbnailRowBinding.bind(txtPlaybackView);
      id = R.id.tvBloodAnim;
      DigitalGroupView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }
      id = R.id.txtUndetect;
      TextView txtUndetect = ViewBindings.findChildViewById(rootView, id);
      if (txtUndetect == null) {
        break missingId;
      }
      id = R.id.viewMid;
      AnimView viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewBetween = ViewBindings.findChildViewById(rootView, id);
      if (viewBetween == null) {
        break missingId;
      }
      // The cast assumes fragment_match has a ConstraintLayout root. Binding any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new MatchCardBinding((ConstraintLayout) rootView, imgLeft, imgRight, fxBottom, txtInfoDetail, mask, bottomGradient, group, fxTop, txtRec, contentLayout, fxMid, cardLayout, txtPlayback, txtInfo, txtUndetect, viewMid, viewBetween);
    }
    // Reached only through a break, so id always holds a real id from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the card head layout to typed fields in the same way as CardBinding. inflate
 * adds the layout into the given parent and binds that parent, and bind looks up each view by id
 * in a fixed order, stopping at the first one it cannot find. Unlike CardBinding, the root is held
 * as a ConstraintLayout, so the view given to bind must be one; the cast is made only after all
 * lookups succeed. The constructor is public, so code outside bind can also build a binding from
 * views it already holds, with no lookups or checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import io.belvinor.match.R;
import io.belvinor.match.match.card.CardMaskView;

/** Hand-written like the view-binding generator's output for card_head.xml. */
public final class CardHeadBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is why getRoot returns that type; it is set from the cast in
   * bind or from the public constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FlowLayout laySameTags;

  @NonNull
  public final LinearLayout layQuizMatchPoints;

  /**
   * Guidelines are found by id like any other view, so a layout without them also fails bind.
   */
  @NonNull
  public final Guideline matchPointGuideLine;

  @NonNull
  public final Guideline laySameTagsCenterLine;

  @NonNull
  public final CardMaskView maskView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvExpirationNotice;

  @NonNull
  public final TextView tvQuizMatchPoints;

  @NonNull
  public final TextView tvQuizMatchPointsCount;

  @NonNull
  public final TextView tvSameTagsCount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSameTags;

  @NonNull
  public final TextView tvSuperLike;

  @NonNull
  public final TextView tvSuperLikeCount;

  @NonNull
  public final FlowLayout layTags;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final ImageView ivZodiacs;

  @NonNull
  public final TextView tvZodiacs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDebug;

  /** The view of imgAvatar, under the second name its callers use. */
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Public, unlike CardBinding's constructor: a caller can pass views found some other way, and
   * nothing here checks them, so their non-null values and matching roles rest on the caller.
   */
  public CardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView icon,
      @NonNull FlowLayout laySameTags,
      @NonNull LinearLayout layQuizMatchPoints,
      @NonNull Guideline matchPointGuideLine,
      @NonNull Guideline laySameTagsCenterLine,
      @NonNull CardMaskView maskView,
      @NonNull TextView tvDesc,
      @NonNull TextView tvInfo,
      @NonNull TextView tvExpirationNotice,
      @NonNull TextView tvQuizMatchPoints,
      @NonNull TextView tvQuizMatchPointsCount,
      @NonNull TextView tvSameTagsCount,
      @NonNull TextView tvReason,
      @NonNull TextView tvSameTags,
      @NonNull TextView tvSuperLike,
      @NonNull TextView tvSuperLikeCount,
      @NonNull FlowLayout layTags,
      @NonNull TextView tvScreenName,
      @NonNull ImageView ivZodiacs,
      @NonNull TextView tvZodiacs,
      @NonNull TextView tvAge,
      @NonNull TextView tvLocation,
      @NonNull TextView tvDebug) {
    // Each field is assigned from its parameter as given, with no null checks despite the @NonNull
    // marks.
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.icon = icon;
    this.laySameTags = laySameTags;
    this.layQuizMatchPoints = layQuizMatchPoints;
    this.matchPointGuideLine = matchPointGuideLine;
    this.laySameTagsCenterLine = laySameTagsCenterLine;
    this.maskView = maskView;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvExpirationNotice = tvExpirationNotice;
    this.tvQuizMatchPoints = tvQuizMatchPoints;
    this.tvQuizMatchPointsCount = tvQuizMatchPointsCount;
    this.tvSameTagsCount = tvSameTagsCount;
    this.tvReason = tvReason;
    this.tvSameTags = tvSameTags;
    this.tvSuperLike = tvSuperLike;
    this.tvSuperLikeCount = tvSuperLikeCount;
    this.layTags = layTags;
    this.tvScreenName = tvScreenName;
    this.ivZodiacs = ivZodiacs;
    this.tvZodiacs = tvZodiacs;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvDebug = tvDebug;
    // ivAvatar is the same object as imgAvatar, so both names stay in step.
    this.ivAvatar = imgAvatar;
  }

  /**
   * A covariant override, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is both the inflate target and the root that is bound, so it must be a
   * ConstraintLayout, or the final cast in bind throws a ClassCastException.
   */
  @NonNull
  public static CardHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks the parent at run time despite @NonNull and fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds card_head's views to parent; the returned view is dropped because bind works from
    // parent.
    inflater.inflate(R.layout.card_head, parent);
    // The views found here are descendants of parent, including the ones just inflated.
    return bind(parent);
  }

  /**
   * Returns a complete binding or throws: a NullPointerException for the first absent id, or a
   * ClassCastException when every view is present but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static CardHeadBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the view that was not found.
    int id;
    // Each break leaves the block for the error report below, and control cannot fall off the end
    // because the block ends in a return.
    missingId: {
      id = R.id.imgAvatar;
      // findChildViewById checks the children of rootView and their subtrees, never rootView
      // itself.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // Lookups run in field order. With imgAvatar and icon present but laySameTags absent, the
      // exception names laySameTags, and the later views are never checked.
      id = R.id.laySameTags;
      FlowLayout laySameTags = ViewBindings.findChildViewById(rootView, id);
      if (laySameTags == null) {
        break missingId;
      }
      id = R.id.layQuizMatchPoints;
      LinearLayout layQuizMatchPoints = ViewBindings.findChildViewById(rootView, id);
      if (layQuizMatchPoints == null) {
        break missingId;
      }
      id = R.id.matchPointGuideLine;
      Guideline matchPointGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (matchPointGuideLine == null) {
        break missingId;
      }
      id = R.id.laySameTagsCenterLine;
      Guideline laySameTagsCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (laySameTagsCenterLine == null) {
        break missingId;
      }
      id = R.id.maskView;
      CardMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.tvExpirationNotice;
      TextView tvExpirationNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationNotice == null) {
        break missingId;
      }
      id = R.id.tvQuizMatchPoints;
      TextView tvQuizMatchPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizMatchPoints == null) {
        break missingId;
      }
      id = R.id.tvQuizMatchPointsCount;
      TextView tvQuizMatchPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizMatchPointsCount == null) {
        break missingId;
      }
      id = R.id.tvSameTagsCount;
      TextView tvSameTagsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSameTagsCount == null) {
        break missingId;
      }
      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }
      id = R.id.tvSameTags;
      TextView tvSameTags = ViewBindings.findChildViewById(rootView, id);
      if (tvSameTags == null) {
        break missingId;
      }
      id = R.id.tvSuperLike;
      TextView tvSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLike == null) {
        break missingId;
      }
      id = R.id.tvSuperLikeCount;
      TextView tvSuperLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLikeCount == null) {
        break missingId;
      }
      id = R.id.layTags;
      FlowLayout layTags = ViewBindings.findChildViewById(rootView, id);
      if (layTags == null) {
        break missingId;
      }
      id = R.id.tvScreenName;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }
      id = R.id.ivZodiacs;
      ImageView ivZodiacs = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiacs == null) {
        break missingId;
      }
      id = R.id.tvZodiacs;
      TextView tvZodiacs = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacs == null) {
        break missingId;
      }
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }
      // tvDebug is required like every other view, so the layout must contain it wherever this
      // binding is used.
      id = R.id.tvDebug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }
      // The cast to ConstraintLayout happens only here, after all lookups have passed, so a root
      // of another type fails even when every view was found.
      return new CardHeadBinding((ConstraintLayout) rootView,
          imgAvatar,
          icon,
          laySameTags,
          layQuizMatchPoints,
          matchPointGuideLine,
          laySameTagsCenterLine,
          maskView,
          tvDesc,
          tvInfo,
          tvExpirationNotice,
          tvQuizMatchPoints,
          tvQuizMatchPointsCount,
          tvSameTagsCount,
          tvReason,
          tvSameTags,
          tvSuperLike,
          tvSuperLikeCount,
          layTags,
          tvScreenName,
          ivZodiacs,
          tvZodiacs,
          tvAge,
          tvLocation,
          tvDebug);
    }
    // Converts the remembered id into its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses String.concat, so the message is the fixed prefix followed directly by the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

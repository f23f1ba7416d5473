package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import io.belvinor.match.match.card.CardHeadView;
import io.belvinor.match.match.card.CardMaskView;

/**
 * The head of a match card: avatar, name, zodiac, age, location and tags, the recommend reason or super-like text, shared tags and the quiz match points. The views of the user's own line (name to tags) are looked up by id.
 */
public final class CardHeadBinding implements ViewBinding {
  @NonNull
  private final CardHeadView rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FlowLayout laySameTags;

  @NonNull
  public final LinearLayout layQuizMatchPoints;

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

  /** The same view as imgAvatar. */
  @NonNull
  public final RoundedImageView ivAvatar;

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
  public final FlowLayout layTags;

  public CardHeadBinding(@NonNull CardHeadView rootView, @NonNull RoundedImageView imgAvatar, @NonNull ImageView icon, @NonNull FlowLayout laySameTags, @NonNull LinearLayout layQuizMatchPoints, @NonNull Guideline matchPointGuideLine, @NonNull Guideline laySameTagsCenterLine, @NonNull CardMaskView maskView, @NonNull TextView tvDesc, @NonNull TextView tvInfo, @NonNull TextView tvExpirationNotice, @NonNull TextView tvQuizMatchPoints, @NonNull TextView tvQuizMatchPointsCount, @NonNull TextView tvSameTagsCount, @NonNull TextView tvReason, @NonNull TextView tvSameTags, @NonNull TextView tvSuperLike, @NonNull TextView tvSuperLikeCount) {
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
    this.ivAvatar = imgAvatar;
    this.tvScreenName = find(rootView, R.id.tvScreenName);
    this.ivZodiacs = find(rootView, R.id.ivZodiacs);
    this.tvZodiacs = find(rootView, R.id.tvZodiacs);
    this.tvAge = find(rootView, R.id.tvAge);
    this.tvLocation = find(rootView, R.id.tvLocation);
    this.layTags = find(rootView, R.id.layTags);
  }

  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public CardHeadView getRoot() {
    return rootView;
  }

}

/*
 * Binds the share-match-card layout: inflate expands it and hands the root to bind, which looks up
 * each required child by id, stops at the first one absent and throws with its resource name, and
 * otherwise builds the binding around the root ConstraintLayout. The constructor keeps the root,
 * an avatar image, two panels and the card content, and also exposes two of the found views under
 * the names ivQrCode and laySnapshot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.MatchCardContent;

public final class MatchCardBinding3 implements ViewBinding {
    @NonNull public final ImageView ivQrCode; // the view of actionImage, under the name its callers use
    @NonNull public final ConstraintLayout laySnapshot; // the view of infoLayout, under the name its callers use
    /**
     * Field names differ from the ids bind used: avatarImage takes the view of R.id.avatarImage,
     * infoPanel the view of R.id.conditionPanel, and actionPanel the view of R.id.infoPanel, the
     * same object laySnapshot holds.
     */
    public MatchCardBinding3(@NonNull ConstraintLayout root, @NonNull ImageView actionRow, @NonNull ImageView actionImage, @NonNull ImageView actionIconImage, @NonNull ImageView actionIconRight, @NonNull ImageView actionIconLeft, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout infoLayout, @NonNull MatchCardContent cardBorderView, @NonNull TextView actionText, @NonNull TextView actionTextRight, @NonNull TextView bottomText, @NonNull TextView catName) {
        this.root = root;
        this.avatarImage = actionRow;
        this.infoPanel = bottomLayout;
        this.actionPanel = infoLayout;
        this.cardContent = cardBorderView;
        this.ivQrCode = actionImage;
        this.laySnapshot = infoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout infoPanel;
    @NonNull
    public final ConstraintLayout actionPanel;
    @NonNull
    public final MatchCardContent cardContent;

  @NonNull
  public static MatchCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_match_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardBinding3 bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left early it names the view that was
    // missing; lookups run in a fixed order and only the first absent id is reported, e.g. with
    // both avatarImage_2 and clickX absent the message names avatarImage_2.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id; its result is cast to the declared type, so a view of another class throws
      // ClassCastException instead of being reported as missing.
      ImageView actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }
      id = R.id.avatarImage_1;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      id = R.id.avatarImage_2;
      ImageView actionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImage == null) {
        break missingId;
      }
      id = R.id.clickX;
      ImageView actionIconRight = ViewBindings.findChildViewById(rootView, id);
      if (actionIconRight == null) {
        break missingId;
      }
      id = R.id.clickY;
      ImageView actionIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionIconLeft == null) {
        break missingId;
      }
      id = R.id.conditionPanel;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.infoPanel;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.cardContent;
      MatchCardContent cardBorderView = ViewBindings.findChildViewById(rootView, id);
      if (cardBorderView == null) {
        break missingId;
      }
      id = R.id.locText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.maybeInfoText;
      TextView actionTextRight = ViewBindings.findChildViewById(rootView, id);
      if (actionTextRight == null) {
        break missingId;
      }
      id = R.id.ageText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }
      id = R.id.introText;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new MatchCardBinding3((ConstraintLayout) rootView, actionRow, actionImage, actionIconImage, actionIconRight, actionIconLeft, bottomLayout, infoLayout, cardBorderView, actionText, actionTextRight, bottomText, catName);
    }
    // getResourceName yields the full name, such as <package>:id/clickX, for the message; bind
    // throws rather than returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

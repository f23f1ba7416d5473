/*
 * Binds the views of the match-card content layout to typed fields so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into the given parent and then calls
 * bind on that parent, so the parent itself becomes the binding's root. bind looks up the views by
 * id in a fixed order inside one labelled block. The first view it cannot find stops the lookups
 * and becomes a NullPointerException naming that id. A binding is built only when every lookup has
 * found a view, which is why each field can be marked non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nex3z.flowlayout.FlowLayout;
import io.belvinor.match.R;
import io.belvinor.match.match.card.CardHeadView;
import io.belvinor.match.match.card.CardHobbyView;
import io.belvinor.match.match.card.CardSupperLikeView;

/** Hand-written like the view-binding generator's output for view_match_content.xml. */
public final class CardBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a plain View with no cast; after inflate it is the parent the
   * layout was added to, not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final View flashView;

  @NonNull
  public final CardHeadView cardHead;

  @NonNull
  public final CardSupperLikeView superLikeView;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final FlowLayout infoTagLayout;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvOutlooksTitle;

  @NonNull
  public final FlowLayout outlooksLayout;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final View hobbySpaceTop;

  @NonNull
  public final CardHobbyView sportHobbyView;

  @NonNull
  public final CardHobbyView movieHobbyView;

  @NonNull
  public final CardHobbyView cityHobbyView;

  @NonNull
  public final View hobbySpaceBottom;

  @NonNull
  public final TextView tvBioTitle;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout layBottomAction;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvShare;

  /** The view of cardHead, under the second name its callers use. */
  @NonNull
  public final CardHeadView headView;

  /** The view of layContainer, under the second name its callers use. */
  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the order of the fields.
   */
  private CardBinding(@NonNull View rootView,
      @NonNull LinearLayout layContainer,
      @NonNull View flashView,
      @NonNull CardHeadView cardHead,
      @NonNull CardSupperLikeView superLikeView,
      @NonNull TextView tvInfoTitle,
      @NonNull FlowLayout infoTagLayout,
      @NonNull TextView tvAlbumTitle,
      @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvOutlooksTitle,
      @NonNull FlowLayout outlooksLayout,
      @NonNull TextView tvHobbyTitle,
      @NonNull View hobbySpaceTop,
      @NonNull CardHobbyView sportHobbyView,
      @NonNull CardHobbyView movieHobbyView,
      @NonNull CardHobbyView cityHobbyView,
      @NonNull View hobbySpaceBottom,
      @NonNull TextView tvBioTitle,
      @NonNull TextView tvBio,
      @NonNull TextView tvEmpty,
      @NonNull LinearLayout layBottomAction,
      @NonNull TextView tvReport,
      @NonNull TextView tvShareTips,
      @NonNull ImageView ivArrow,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.flashView = flashView;
    this.cardHead = cardHead;
    this.superLikeView = superLikeView;
    this.tvInfoTitle = tvInfoTitle;
    this.infoTagLayout = infoTagLayout;
    this.tvAlbumTitle = tvAlbumTitle;
    this.rvAlbum = rvAlbum;
    this.tvOutlooksTitle = tvOutlooksTitle;
    this.outlooksLayout = outlooksLayout;
    this.tvHobbyTitle = tvHobbyTitle;
    this.hobbySpaceTop = hobbySpaceTop;
    this.sportHobbyView = sportHobbyView;
    this.movieHobbyView = movieHobbyView;
    this.cityHobbyView = cityHobbyView;
    this.hobbySpaceBottom = hobbySpaceBottom;
    this.tvBioTitle = tvBioTitle;
    this.tvBio = tvBio;
    this.tvEmpty = tvEmpty;
    this.layBottomAction = layBottomAction;
    this.tvReport = tvReport;
    this.tvShareTips = tvShareTips;
    this.ivArrow = ivArrow;
    this.tvShare = tvShare;
    // headView and cardLayout hold the same objects as cardHead and layContainer, so a change made
    // through either name shows through the other.
    this.headView = cardHead;
    this.cardLayout = layContainer;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent: the layout is added to it, and the parent is then searched for the new
   * views.
   */
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforces the non-null contract at run time, so a null parent fails here with the message
    // parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored because bind searches parent instead.
    inflater.inflate(R.layout.view_match_content, parent);
    // bind runs on parent, so the lookups cover the parent's whole subtree, including the views
    // just added.
    return bind(parent);
  }

  /**
   * Throws a NullPointerException rather than returning null, so callers get either a complete
   * binding or an exception.
   */
  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that was not
    // found, and the message after the block reports it.
    int id;
    // A labelled block, not a loop: each break jumps straight to the error path below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.layContainer;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has this id.
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }
      id = R.id.flashView;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }
      id = R.id.cardHead;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // fails with a ClassCastException instead of taking the break.
      CardHeadView cardHead = ViewBindings.findChildViewById(rootView, id);
      if (cardHead == null) {
        break missingId;
      }
      id = R.id.superLikeView;
      CardSupperLikeView superLikeView = ViewBindings.findChildViewById(rootView, id);
      if (superLikeView == null) {
        break missingId;
      }
      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }
      id = R.id.infoTagLayout;
      FlowLayout infoTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTagLayout == null) {
        break missingId;
      }
      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }
      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }
      id = R.id.tvOutlooksTitle;
      TextView tvOutlooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlooksTitle == null) {
        break missingId;
      }
      id = R.id.outlooksLayout;
      FlowLayout outlooksLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlooksLayout == null) {
        break missingId;
      }
      id = R.id.tvHobbyTitle;
      TextView tvHobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTitle == null) {
        break missingId;
      }
      id = R.id.hobbySpaceTop;
      View hobbySpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (hobbySpaceTop == null) {
        break missingId;
      }
      id = R.id.sportHobbyView;
      CardHobbyView sportHobbyView = ViewBindings.findChildViewById(rootView, id);
      if (sportHobbyView == null) {
        break missingId;
      }
      id = R.id.movieHobbyView;
      CardHobbyView movieHobbyView = ViewBindings.findChildViewById(rootView, id);
      if (movieHobbyView == null) {
        break missingId;
      }
      id = R.id.cityHobbyView;
      CardHobbyView cityHobbyView = ViewBindings.findChildViewById(rootView, id);
      if (cityHobbyView == null) {
        break missingId;
      }
      id = R.id.hobbySpaceBottom;
      View hobbySpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hobbySpaceBottom == null) {
        break missingId;
      }
      id = R.id.tvBioTitle;
      TextView tvBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBioTitle == null) {
        break missingId;
      }
      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      id = R.id.layBottomAction;
      LinearLayout layBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layBottomAction == null) {
        break missingId;
      }
      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tvShareTips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }
      // Reached only when every lookup found a view; rootView is passed as a plain View, so any
      // view type is accepted as the root.
      return new CardBinding(rootView,
          layContainer,
          flashView,
          cardHead,
          superLikeView,
          tvInfoTitle,
          infoTagLayout,
          tvAlbumTitle,
          rvAlbum,
          tvOutlooksTitle,
          outlooksLayout,
          tvHobbyTitle,
          hobbySpaceTop,
          sportHobbyView,
          movieHobbyView,
          cityHobbyView,
          hobbySpaceBottom,
          tvBioTitle,
          tvBio,
          tvEmpty,
          layBottomAction,
          tvReport,
          tvShareTips,
          ivArrow,
          tvShare);
    }
    // id comes from the failed lookup, and getResourceName turns it into the package:type/entry
    // form. For example, if layContainer and flashView are found but the head view is absent, the
    // name ends in id/cardHead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for an incomplete layout; nothing is partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

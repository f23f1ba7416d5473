/*
 * Binds a row made of a caption text and three images in a ConstraintLayout, with second names for
 * the caption and the first two images. The inflate overloads build the view from the
 * toolbar_match layout and pass it to bind. bind looks up five ids in order and either constructs
 * the binding or throws, naming the first id it could not find.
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

public final class ThumbnailRowBinding implements ViewBinding {
    @NonNull public final TextView captionText;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    @NonNull public final ImageView thirdImage;
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView tvTitle; // the view of captionText, under the name its callers use
    @NonNull public final ImageView ivTitleIcon; // the view of firstImage, under the name its callers use
    @NonNull public final ImageView ivLeftIcon; // the view of secondImage, under the name its callers use

    public ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
        @NonNull ImageView secondImage, @NonNull ImageView extraImage,
        @NonNull ImageView thirdImage, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.tvTitle = captionText;
        this.ivTitleIcon = firstImage;
        this.ivLeftIcon = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent and no attaching, so the root carries no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below, so the root is added once at most.
    View root = inflater.inflate(R.layout.toolbar_match, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivTitleIcon, ivLeftIcon, ivExtra, ivRight, tvTitle; id tracks the current
    // one so a break reports it.
    missingId: {
      id = R.id.ivTitleIcon;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.ivLeftIcon;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.ivExtra;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }
      id = R.id.ivRight;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      // The view found under ivRight becomes thirdImage; constructor arguments go first, second,
      // extra, third, caption, and the cast requires a ConstraintLayout root.
      return new ThumbnailRowBinding((ConstraintLayout) rootView, firstImage, secondImage, extraImage, thirdImage, captionText);
    }
    // If the layout lacks ivExtra, for example, the lookups stop there and the message names that
    // id without checking ivRight or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title text, an icon image and a subtitle text inside a ConstraintLayout, and several
 * profile bindings nest it as a header block. bind finds the three children by id and fails with
 * the first missing id. The constructor then also exposes the title and the icon under second
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

public final class TitleIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  public TitleIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    // btnSave and ivBack point at the same TextView and ImageView as titleText and iconImage, so a
    // change made through either name affects one view.
    this.btnSave = this.titleText;
    this.ivBack = this.iconImage;
  }

  @NonNull
  public static TitleIconBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves the block with id still holding the failed id, which
    // getResourceName turns into the message. The final cast requires the root itself to be a
    // ConstraintLayout.
    missingId: {
      id = R.id.titleTextIcon;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleTextIcon;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TitleIconBinding((ConstraintLayout) rootView, titleText, iconImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The same view as titleText. */
  @NonNull
  public final TextView btnSave;

  /** The same view as iconImage. */
  @NonNull
  public final ImageView ivBack;
}

/*
 * Groups the profile-editing views under a ConstraintLayout root: the name and bio input fields,
 * an email info item, and title, action and sub texts. The constructor is the only way to fill it,
 * so callers supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.belvinor.match.me.items.ItemInfoView;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextInputEditText editBio;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final ItemInfoView itemEmail;

  @NonNull
  public final TextView titleText;

  /**
   * actionText, subText and titleText are all TextViews, and editBio and editName are both
   * TextInputEditTexts. Passing either set in the wrong order still compiles and silently binds
   * the wrong view.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull TextView subText, @NonNull TextInputEditText editBio,
      @NonNull TextInputEditText editName, @NonNull ImageView smallButton,
      @NonNull ItemInfoView itemEmail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.subText = subText;
    this.editBio = editBio;
    this.editName = editName;
    this.itemEmail = itemEmail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

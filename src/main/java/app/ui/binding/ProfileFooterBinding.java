/*
 * Same shape as the edit binding without its middle text block: a title-and-icon header binding,
 * an avatar-and-text binding and a ProfileTextInputLayout under a ConstraintLayout root. The
 * nested bindings own their child views; this class keeps the handles, each set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.edit.ProfileTextInputLayout;

public final class ProfileFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleIconBinding headerBlock;

  @NonNull
  public final AvatarTextBinding footerBlock;

  @NonNull
  public final ProfileTextInputLayout inputLayout;

  public ProfileFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TitleIconBinding headerBlock,
      @NonNull AvatarTextBinding footerBlock, @NonNull ProfileTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.headerBlock = headerBlock;
    this.inputLayout = inputLayout;
    this.footerBlock = footerBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Groups three nested bindings (a title-and-icon header, a title-and-text block and an
 * avatar-and-text block) with a ProfileTextInputLayout, all under one ConstraintLayout root. The
 * nested blocks keep their own view references, so callers go one level deeper to reach their
 * children. The order of field assignment in the constructor carries no meaning.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.edit.ProfileTextInputLayout;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleIconBinding headerBlock;

  @NonNull
  public final TitleTextBinding contentBlock;

  @NonNull
  public final AvatarTextBinding footerBlock;

  @NonNull
  public final ProfileTextInputLayout inputLayout;

  public ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull TitleIconBinding headerBlock,
      @NonNull TitleTextBinding contentBlock, @NonNull AvatarTextBinding footerBlock,
      @NonNull ProfileTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.headerBlock = headerBlock;
    this.inputLayout = inputLayout;
    this.contentBlock = contentBlock;
    this.footerBlock = footerBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

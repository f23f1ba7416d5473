/*
 * Adds a RecyclerView and a TextView to the header, content and footer bindings and the
 * ProfileTextInputLayout, all under a ConstraintLayout root. The constructor stores each view
 * once. It then points four alias fields at those same objects, so code written against either set
 * of names sees identical instances.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.edit.ProfileTextInputLayout;

public final class ProfileListBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  public ProfileListBinding(@NonNull ConstraintLayout rootView, @NonNull TitleIconBinding headerBlock,
      @NonNull TitleTextBinding contentBlock, @NonNull AvatarTextBinding footerBlock,
      @NonNull ProfileTextInputLayout inputLayout, @NonNull RecyclerView listView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.headerBlock = headerBlock;
    this.inputLayout = inputLayout;
    this.contentBlock = contentBlock;
    this.footerBlock = footerBlock;
    this.listView = listView;
    this.emptyText = emptyText;
    // The alias fields are declared below getRoot but are final, so each must be assigned here.
    // Their names do not follow the primary ones: layFooter refers to contentBlock and layHeader
    // refers to footerBlock, so a caller using layHeader reaches the avatar-and-text binding.
    this.layAppbar = this.headerBlock;
    this.layFooter = this.contentBlock;
    this.layHeader = this.footerBlock;
    this.recyclerView = this.listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The same view as headerBlock. */
  @NonNull
  public final TitleIconBinding layAppbar;

  /** The same view as contentBlock. */
  @NonNull
  public final TitleTextBinding layFooter;

  /** The same view as footerBlock. */
  @NonNull
  public final AvatarTextBinding layHeader;

  /** The same view as listView. */
  @NonNull
  public final RecyclerView recyclerView;
}

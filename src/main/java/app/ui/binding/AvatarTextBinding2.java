package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCoins;

  /**
   * txtAvatar and txtCoins are adjacent TextViews, matched to their fields by position only.
   * Swapping them compiles without error.
   */
  public AvatarTextBinding2(@NonNull View rootView, @NonNull RoundedImageView ivContact,
      @NonNull TextView txtAvatar, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.txtAvatar = txtAvatar;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

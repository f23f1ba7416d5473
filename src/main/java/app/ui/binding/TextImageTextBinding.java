package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextImageTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueText;
  @NonNull public final TextView btnSend; // the view of titleText, under the name its callers use
  @NonNull public final ImageView ivIcon; // the view of iconView, under the name its callers use
  @NonNull public final TextView tvTitle; // the view of valueText, under the name its callers use

  /**
   * The ImageView sits between the two TextViews, but titleText and valueText can still be swapped
   * without a compile error.
   */
  public TextImageTextBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.btnSend = titleText;
    this.ivIcon = iconView;
    this.tvTitle = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of a NestedScrollView screen: a title, two RoundedImageView images, an icon, two
 * SeekBars and two texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ScrollSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final ImageView iconView;

  /**
   * startSeekBar and endSeekBar are separate widgets; nothing here links one's value to the other
   * or to startText and endText.
   */
  @NonNull
  public final SeekBar startSeekBar;

  @NonNull
  public final SeekBar endSeekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  /**
   * The parameters come in same-typed pairs (coverImage and thumbnailImage, startSeekBar and
   * endSeekBar, startText and endText), so their order is the only guard against mixing up start
   * and end.
   */
  public ScrollSettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView titleText,
      @NonNull RoundedImageView coverImage, @NonNull RoundedImageView thumbnailImage,
      @NonNull ImageView iconView, @NonNull SeekBar startSeekBar, @NonNull SeekBar endSeekBar,
      @NonNull TextView startText, @NonNull TextView endText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.iconView = iconView;
    this.startSeekBar = startSeekBar;
    this.endSeekBar = endSeekBar;
    this.startText = startText;
    this.endText = endText;
  }

  /**
   * Returns the NestedScrollView as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

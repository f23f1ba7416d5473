/*
 * Holds a FlowLayout of tags together with a title text, an icon image and a subtitle text under a
 * ConstraintLayout root. The FlowLayout is a container whose children can change, while the
 * binding's own references stay fixed from construction onward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;

public final class TagTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  public TagTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout tagFlow,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.tagFlow = tagFlow;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Binds the seven child views of a row layout whose root is a ConstraintLayout, so callers can set
 * images, text and visibility through fields instead of lookups. inflate creates the row and hands
 * its root to bind. bind looks up each id in turn and either returns the complete binding or
 * throws an error naming the first id it did not find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for list_item_boy_receive.xml. */
public final class ListItemBoyReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Declared as a plain View, so any view type with this id passes bind without a cast failure.
   */
  @NonNull
  public final View ivShadow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivLike;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to the views it references. It is
   * looked up like the others and must also be present.
   */
  @NonNull
  public final Group group;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ListItemBoyReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage,
      @NonNull View ivShadow,
      @NonNull TextView timeText,
      @NonNull TextView tvName,
      @NonNull TextView tvAge,
      @NonNull ImageView ivLike,
      @NonNull Group group) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivShadow = ivShadow;
    this.timeText = timeText;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.ivLike = ivLike;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBoyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBoyReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the value returned is the row root and not the parent; parent only
    // supplies layout params. If attachToParent is true, parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.list_item_boy_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBoyReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to that lookup. The message therefore
    // names the first missing view, in the order ivImage, ivShadow, timeText, tvName, tvAge,
    // ivLike, group.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.ivShadow;
      View ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException. The argument order must match the constructor parameters.
      return new ListItemBoyReceiveBinding((ConstraintLayout) rootView,
          ivImage,
          ivShadow,
          timeText,
          tvName,
          tvAge,
          ivLike,
          group);
    }
    // Reached only through a break. It converts the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a card whose ConstraintLayout root contains a top view, an icon and a text
 * view. bind is the way in: it looks each child up by id, stops at the first one that is missing
 * and throws with that id's resource name, so a binding it returns always has every field set.
 * getRoot hands back the same root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.R;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Only stores the references and checks nothing, so a caller that skips bind must pass the
   * matching views itself.
   */
  public CardTextBinding(@NonNull ConstraintLayout rootView, @NonNull View topView,
      @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.topView = topView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      View topView = rootView.findViewById(R.id.view_top);
      if (topView == null) {
        id = R.id.view_top;
        break missingId;
      }

      ImageView iconView = rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        id = R.id.icon_view;
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        id = R.id.text_view;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // three children were found.
      return new CardTextBinding((ConstraintLayout) rootView, topView, iconView, textView);
    }
    // Reached only through a break, with id holding the child that was null; for example, if
    // view_top is present but icon_view is not, id is R.id.icon_view and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_subscription and exposes its four text views under a ConstraintLayout root.
 * inflate builds the view detached and adds it to the parent only on request. It then looks up
 * each text view and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.R;

public final class FourTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtNick;

  public FourTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dis,
      @NonNull TextView info, @NonNull TextView time, @NonNull TextView txtNick) {
    this.rootView = rootView;
    this.dis = dis;
    this.info = info;
    this.time = time;
    this.txtNick = txtNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The add below is then the only attach, and it happens only when requested.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    missingId: {
      // Lookups run dis, info, time, txt_nick. For example, if info is missing the block exits
      // with id set to R.id.info, and time and txt_nick are never checked.
      id = R.id.dis;
      TextView dis = root.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = root.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = root.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_nick;
      TextView txtNick = root.findViewById(id);
      if (txtNick == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new FourTextItemBinding((ConstraintLayout) root, dis, info, time, txtNick);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header layout's title and subtitle text views. inflate attaches the layout to the
 * given parent and then binds against that parent, so the binding's root is the parent itself
 * rather than a separate header view. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.lib.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for match_featured_header_view.xml. */
public final class MatchFeaturedHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  private MatchFeaturedHeaderViewBinding(@NonNull View rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFeaturedHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with a short message
    // instead of later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_featured_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchFeaturedHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id still set to it, so the message names that view. For
    // example, a found tvTitle but a missing tvSubtitle reports the tvSubtitle resource name.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      return new MatchFeaturedHeaderViewBinding((View) rootView,
          tvTitle,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

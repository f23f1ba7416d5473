/*
 * Binds view_match_guide, which is inflated into a caller-given parent that then serves as the
 * root; bind finds its single btnOk by id or throws an exception naming it.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for view_match_guide.xml. */
public final class ViewMatchGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnOk;

  private ViewMatchGuideBinding(@NonNull View rootView,
      @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchGuideBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front because inflation attaches into it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, so parent, not the inflated view, is what bind
    // receives and getRoot returns.
    inflater.inflate(R.layout.view_match_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      return new ViewMatchGuideBinding((View) rootView,
          btnOk);
    }
    // Reached only when btnOk is absent, so the message always names btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

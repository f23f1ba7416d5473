/*
 * Pairs a root view with a single action-label TextView, both supplied by the caller through the
 * constructor. The root may be any View type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView txtActionLabel;

  public TitleTextBinding2(@NonNull View rootView, @NonNull TextView txtActionLabel) {
    this.rootView = rootView;
    this.txtActionLabel = txtActionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

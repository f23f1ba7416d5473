/*
 * Gives typed access to an image, two plain views and a caption inside one layout. Instances come
 * from bind, which looks up each child by resource id in a fixed order. It builds the binding only
 * when all four are found; otherwise it reports the first id that was not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

public final class ImageDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView textView;

  public ImageDividerBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull View firstView, @NonNull View secondView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDividerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, and id keeps the
    // last id tried, so the error names exactly the view that was absent. For example, if the
    // image and firstView resolve but secondView does not, the message names secondView's
    // resource.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ImageDividerBinding(rootView, imageView, firstView, secondView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

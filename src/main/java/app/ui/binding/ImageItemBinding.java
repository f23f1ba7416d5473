/*
 * Holds one list item's button group, name text, button text and an image view, all supplied
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView txtYVal;

  @NonNull
  public final TextView txtbtn;

  /**
   * txtXVal and txtYVal share the ImageView type, and txtYVal is the one assigned to a field. A
   * call that swaps the two still compiles but stores the other image.
   */
  public ImageItemBinding(@NonNull View rootView, @NonNull LinearLayout btnGroup,
      @NonNull TextView txtName, @NonNull ImageView txtXVal, @NonNull ImageView txtYVal,
      @NonNull TextView txtbtn) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.txtName = txtName;
    this.txtYVal = txtYVal;
    this.txtbtn = txtbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

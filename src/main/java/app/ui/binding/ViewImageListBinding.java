/*
 * Binds the chat_tools views against an existing parent instead of a root of their own. inflate
 * adds the layout's views to parent and then binds parent, so rootView is that parent. bind finds
 * ivArrow and then layContainer, and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewImageListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layContainer;

  /**
   * ivArrow and layContainer differ in type, so swapping them fails to compile.
   */
  public ViewImageListBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layContainer) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layContainer = layContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates chat_tools.xml into [parent] (ChatToolsView: the tool rows and the expand arrow). */
  @NonNull
  public static ViewImageListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check makes a null parent
    // fail at once with a message naming the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent and
    // returns parent, so the return value is not needed and parent is bound directly.
    inflater.inflate(R.layout.chat_tools, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the throw names the child that was not found; for example,
    // if ivArrow is found but layContainer is not, the message names layContainer.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }
      // No cast is applied because rootView is kept as a plain View, so a parent of any ViewGroup
      // type works.
      return new ViewImageListBinding(rootView, ivArrow, layContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

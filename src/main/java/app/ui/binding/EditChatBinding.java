/*
 * Keeps references to the views of a chat input bar: an edit field, left, right, close and send
 * icons, two LinearLayout containers, a FrameLayout and a hint text. The constructor is the only
 * way to build it, and getRoot returns the root view given there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class EditChatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments come in a different order than the fields are declared: rightContainer comes before
   * frameContainer and sendIcon here, so callers must follow this parameter order. Two parameters
   * share the LinearLayout type and several share ImageView, so a swapped pair still compiles and
   * silently lands in the wrong field.
   */
  public EditChatBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView closeIcon,
      @NonNull AppCompatEditText inputEdit, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull FrameLayout frameContainer,
      @NonNull ImageView sendIcon, @NonNull TextView hintText, @NonNull TextView squareText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.inputEdit = inputEdit;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.frameContainer = frameContainer;
    this.sendIcon = sendIcon;
    this.hintText = hintText;
  }

  /**
   * Returns the root as a plain View, matching the field's type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

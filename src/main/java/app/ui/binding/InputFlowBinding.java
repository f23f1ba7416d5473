/*
 * Exposes an edit field, a nested title-and-icon block, a flow layout of tags and a hint text
 * under a ConstraintLayout root. The nested block is a separate binding object, so its own views
 * are reached through infoBlock rather than directly here; getRoot returns the ConstraintLayout
 * typed as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;

public final class InputFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TitleIconBinding infoBlock;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final TextView hintText;

  public InputFlowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputEdit,
      @NonNull TitleIconBinding infoBlock, @NonNull FlowLayout tagFlow, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.infoBlock = infoBlock;
    this.tagFlow = tagFlow;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

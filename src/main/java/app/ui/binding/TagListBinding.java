package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * chipGroupFlow is a FlowLayout, which wraps its children onto new lines when a row is full. The
 * root is typed as plain View.
 */
public final class TagListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlowLayout chipGroupFlow;

  @NonNull
  public final TextView txtActionLabel3;
  @NonNull public final FlowLayout layTags; // the view of chipGroupFlow, under the name its callers use
  @NonNull public final TextView tvTitle; // the view of txtActionLabel3, under the name its callers use

  public TagListBinding(@NonNull View rootView, @NonNull FlowLayout chipGroupFlow,
      @NonNull TextView txtActionLabel3) {
    this.rootView = rootView;
    this.chipGroupFlow = chipGroupFlow;
    this.txtActionLabel3 = txtActionLabel3;
    this.layTags = chipGroupFlow;
    this.tvTitle = txtActionLabel3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

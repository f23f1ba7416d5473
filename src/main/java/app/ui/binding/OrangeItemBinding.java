/*
 * Bundles the views of one item: a divider, an OrangeView, a label text and a value text, plus the
 * root they sit in. Callers read the public final fields to update the item and use getRoot when
 * the whole item must be attached or measured. Every reference is set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.OrangeView;

public final class OrangeItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final OrangeView orangeView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public OrangeItemBinding(@NonNull View rootView, @NonNull View dividerView, @NonNull OrangeView orangeView,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.orangeView = orangeView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Two-slot counterpart of the grouped item binding: it holds two ItemInfoView children, their
 * LinearLayout container and the layout root. Each field is set once in the constructor and never
 * reassigned, and getRoot returns the root given there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.ItemInfoView;

public final class ItemInfoPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ItemInfoView firstInfo;

  @NonNull
  public final ItemInfoView secondInfo;

  @NonNull
  public final LinearLayout itemContainer;

  public ItemInfoPairBinding(@NonNull View rootView, @NonNull ItemInfoView firstInfo,
      @NonNull ItemInfoView secondInfo, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.firstInfo = firstInfo;
    this.secondInfo = secondInfo;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

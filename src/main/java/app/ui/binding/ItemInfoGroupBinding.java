/*
 * Collects three ItemInfoView children and their LinearLayout container alongside the layout root,
 * so code that fills the group can address each slot by position. The constructor stores the
 * references as given; getRoot returns rootView, which is a separate field from itemContainer and
 * need not be the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.ItemInfoView;

public final class ItemInfoGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ItemInfoView firstInfo;

  @NonNull
  public final ItemInfoView secondInfo;

  @NonNull
  public final ItemInfoView thirdInfo;

  @NonNull
  public final LinearLayout itemContainer;

  public ItemInfoGroupBinding(@NonNull View rootView, @NonNull ItemInfoView firstInfo,
      @NonNull ItemInfoView secondInfo, @NonNull ItemInfoView thirdInfo, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.firstInfo = firstInfo;
    this.secondInfo = secondInfo;
    this.thirdInfo = thirdInfo;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Exposes a LinearLayout container and three ItemInfoView entries along with the root view, all
 * supplied to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.ItemInfoView;

public final class ItemInfoBinding implements ViewBinding {
    @NonNull public final ItemInfoView firstInfo;
    @NonNull public final LinearLayout infoContainer;
    @NonNull public final ItemInfoView secondInfo;
    @NonNull public final ItemInfoView thirdInfo;
    @NonNull public final View rootView;

    /**
     * The container comes last, after the three entries, so the argument order differs from the
     * field order; the three entries share one type, so a swap compiles but reorders them.
     */
    public ItemInfoBinding(@NonNull View rootView, @NonNull ItemInfoView firstInfo,
        @NonNull ItemInfoView secondInfo, @NonNull ItemInfoView thirdInfo,
        @NonNull LinearLayout infoContainer) {
        this.rootView = rootView;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.infoContainer = infoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

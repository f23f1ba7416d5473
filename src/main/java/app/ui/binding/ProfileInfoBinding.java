/*
 * Stores the views of a profile info section so callers can fill each row without lookups. The
 * constructor only assigns its ten arguments, and getRoot returns the root. The eight ItemInfoView
 * parameters share a type, so which row lands in which field rests entirely on argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.ItemInfoView;

/**
 * Eight ItemInfoView rows, from name through birthday, plus the LinearLayout that holds them.
 */
public final class ProfileInfoBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ItemInfoView nameItem;

    @NonNull
    public final ItemInfoView ageItem;

    @NonNull
    public final ItemInfoView genderItem;

    @NonNull
    public final ItemInfoView weightItem;

    @NonNull
    public final ItemInfoView jobItem;

    @NonNull
    public final ItemInfoView schoolItem;

    @NonNull
    public final ItemInfoView hometownItem;

    @NonNull
    public final ItemInfoView birthdayItem;

    /**
     * Passed last and stored separately from rootView, which is typed only as a plain View.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    /**
     * A caller that swaps two ItemInfoView arguments, for example jobItem and schoolItem, still
     * compiles, and each of those fields would then point at the other row.
     */
    public ProfileInfoBinding(@NonNull View rootView, @NonNull ItemInfoView nameItem,
                              @NonNull ItemInfoView ageItem,
                              @NonNull ItemInfoView genderItem,
                              @NonNull ItemInfoView weightItem,
                              @NonNull ItemInfoView jobItem,
                              @NonNull ItemInfoView schoolItem,
                              @NonNull ItemInfoView hometownItem,
                              @NonNull ItemInfoView birthdayItem,
                              @NonNull LinearLayout itemsLayout) {
        this.rootView = rootView;
        this.nameItem = nameItem;
        this.ageItem = ageItem;
        this.genderItem = genderItem;
        this.weightItem = weightItem;
        this.jobItem = jobItem;
        this.schoolItem = schoolItem;
        this.hometownItem = hometownItem;
        this.birthdayItem = birthdayItem;
        this.itemsLayout = itemsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

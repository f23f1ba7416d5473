/*
 * Holds a panel's divider, a text view and a RecyclerView under their root. No lookup happens
 * here, so the caller supplies each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootView and dividerView are both plain View, so swapping the first two arguments compiles
     * but returns the divider from getRoot.
     */
    public RecyclerPanelBinding(@NonNull View rootView, @NonNull View dividerView,
                                @NonNull TextView emptyText,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

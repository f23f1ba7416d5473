/*
 * Binds a LinearLayout root that holds a header and a RecyclerView; getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    /**
     * A nested binding, so the header's views are reached through headerBinding's own fields
     * rather than from this class.
     */
    @NonNull public final TitleIconBinding headerBinding;

    @NonNull public final RecyclerView recyclerView;

    public ListContainerBinding(@NonNull LinearLayout rootView,
        @NonNull TitleIconBinding headerBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List screen with an emptyIcon beside the RecyclerView. The binding holds both but sets no
 * visibility on either.
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView recyclerView;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIcon,
                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

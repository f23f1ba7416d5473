package io.belvinor.match.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A sticker panel page: the delete button beside the RecyclerView. The binding holds both but sets no
 * visibility on either.
 */
public final class ListItemPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final RecyclerView recyclerView;

    public ListItemPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

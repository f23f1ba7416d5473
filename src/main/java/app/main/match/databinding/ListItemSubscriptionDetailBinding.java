package app.main.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written equivalent of what the view-binding generator emits for list_item_subscription_detail.xml; the adapter
 * inflates the layout and looks its views up itself. The root is also the item's layContainer.
 */
public final class ListItemSubscriptionDetailBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView image;
    @NonNull public final ConstraintLayout layContainer;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final TextView tvTitle;

    public ListItemSubscriptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ConstraintLayout layContainer,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.layContainer = layContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

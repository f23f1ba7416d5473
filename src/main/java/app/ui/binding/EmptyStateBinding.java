package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.base.widget.EmptyView;

/**
 * Holds an EmptyView together with its title, hint and action texts under one root.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull public final TextView actionText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final EmptyView emptyView;
    @NonNull public final TextView hintText;
    @NonNull public final TextView titleText;
    @NonNull public final View rootView;
    @NonNull public final TextView btnCardMore; // the view of actionText, under the name its callers use
    @NonNull public final ConstraintLayout layCardMore; // the view of contentLayout, under the name its callers use
    @NonNull public final EmptyView layEmptyContent; // the view of emptyView, under the name its callers use
    @NonNull public final TextView tvCardMoreContent; // the view of hintText, under the name its callers use
    @NonNull public final TextView tvCardMoreTitle; // the view of titleText, under the name its callers use

    /**
     * Argument order differs from field order; actionText, hintText and titleText are all
     * TextViews, so a misordering compiles.
     */
    public EmptyStateBinding(@NonNull View rootView, @NonNull TextView actionText,
        @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout,
        @NonNull EmptyView emptyView, @NonNull TextView hintText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.hintText = hintText;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.btnCardMore = actionText;
        this.layCardMore = contentLayout;
        this.layEmptyContent = emptyView;
        this.tvCardMoreContent = hintText;
        this.tvCardMoreTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.MatchCardContent;

/**
 * A match card under a ConstraintLayout root. It exposes an avatar image, two panels and the card
 * content view, so reach the content through cardContent rather than searching root.
 */
public final class MatchCardBinding3 implements ViewBinding {
    public MatchCardBinding3(@NonNull ConstraintLayout root, @NonNull ImageView actionRow, @NonNull ImageView actionImage, @NonNull ImageView actionIconImage, @NonNull ImageView actionIconRight, @NonNull ImageView actionIconLeft, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout infoLayout, @NonNull MatchCardContent cardBorderView, @NonNull TextView actionText, @NonNull TextView actionTextRight, @NonNull TextView bottomText, @NonNull TextView catName) {
        this.root = root;
        this.avatarImage = actionIconImage;
        this.infoPanel = bottomLayout;
        this.actionPanel = infoLayout;
        this.cardContent = cardBorderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout infoPanel;
    @NonNull
    public final ConstraintLayout actionPanel;
    @NonNull
    public final MatchCardContent cardContent;
}

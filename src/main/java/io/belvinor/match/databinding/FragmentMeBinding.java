/*
 * Holds the fragment_me root FrameLayout and the single NewMatchCardView found under it by
 * R.id.card. inflate builds the tree and bind performs the one lookup, throwing if the card is
 * absent.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.match.card.NewMatchCardView;

/** Hand-written equivalent of what the view-binding generator emits for fragment_me.xml. */
public final class FragmentMeBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final NewMatchCardView card;

    /**
     * Public, so a caller with both views can skip bind's lookup and check.
     */
    public FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull NewMatchCardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below attaches only on request, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure here always reports card.
            id = R.id.card;
            NewMatchCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) break missingId;
            // The root must be a FrameLayout, or this cast fails even when the card was found.
            return new FragmentMeBinding((FrameLayout) rootView, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

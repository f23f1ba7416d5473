/*
 * Gives typed access to the fragment_location_roam views: an ImageView, a ConstraintLayout and
 * three TextViews under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * searches for each view in field order and returns a binding only when all five exist; otherwise
 * it throws with the name of the first missing id.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_location_roam.xml. */
public final class FragmentLocationRoamBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView leadingIcon;
    @NonNull public final ConstraintLayout layLocation;
    @NonNull public final TextView tvLocation;
    /**
     * Filled from the view whose id is R.id.subtitleTextRoam, not an id matching this field's
     * name.
     */
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView actionText;

    /**
     * Public, so a caller holding the six views can build an instance directly without the checks
     * in bind.
     */
    public FragmentLocationRoamBinding(@NonNull LinearLayout rootView, @NonNull ImageView leadingIcon, @NonNull ConstraintLayout layLocation, @NonNull TextView tvLocation, @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.layLocation = layLocation;
        this.tvLocation = tvLocation;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationRoamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done by addView below only when requested, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_location_roam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationRoamBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id to id before searching, so the exception after the block
        // names exactly the view whose lookup returned null.
        missingId: {
            id = R.id.leadingIcon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) break missingId;
            id = R.id.layLocation;
            ConstraintLayout layLocation = ViewBindings.findChildViewById(rootView, id);
            if (layLocation == null) break missingId;
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) break missingId;
            // The field name and the id differ here; a missing-view error for subtitleText
            // therefore reports subtitleTextRoam, and renaming this id in the layout must be
            // matched on this line.
            id = R.id.subtitleTextRoam;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) break missingId;
            // Arguments are positional and three of them are TextViews, so swapping tvLocation,
            // subtitleText and actionText would still compile but bind the wrong widgets.
            return new FragmentLocationRoamBinding((LinearLayout) rootView, leadingIcon, layLocation, tvLocation, subtitleText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

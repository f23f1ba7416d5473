/*
 * Binds the fragment_killed_tips layout, whose root is a FrameLayout, to typed fields for a
 * ConstraintLayout container, a LinearLayout and two TextViews. inflate creates the tree and hands
 * it to bind. bind looks the four views up in a fixed order and either returns a binding holding
 * all of them or throws, naming the first one it could not find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of the view-binding class for fragment_killed_tips.xml. */
public final class FragmentKilledTipsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final ConstraintLayout layContainer;
    @NonNull public final LinearLayout rightLayout;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvContent;

    /**
     * Private, so instances come only from bind, with all four views present.
     */
    private FragmentKilledTipsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layContainer, @NonNull LinearLayout rightLayout, @NonNull TextView tvTips, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layContainer = layContainer;
        this.rightLayout = rightLayout;
        this.tvTips = tvTips;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKilledTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of this call and handled by addView below; the parent still
        // informs layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_killed_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKilledTipsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is layContainer, rightLayout, tvTips, tvContent. id is updated just before
        // each search, so a break leaves it on the view that failed; if rightLayout and tvContent
        // are both absent, only rightLayout is reported.
        missingId: {
            id = R.id.layContainer;
            ConstraintLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) break missingId;
            id = R.id.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            // The cast requires the root to be a FrameLayout; another view type throws
            // ClassCastException here even when every child was found.
            return new FragmentKilledTipsBinding((FrameLayout) rootView, layContainer, rightLayout, tvTips, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

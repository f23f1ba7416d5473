/*
 * Binds an album screen whose LinearLayout root holds an included title bar and a RecyclerView.
 * inflate creates the layout detached, adds it to parent only when asked, then binds. bind finds
 * the included bar by id, wraps it in its own TitleIconBinding, and then finds the list.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.TitleIconBinding;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_ablum.xml. */
public final class FragmentAblumBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * This is the binding of the included title layout, not a View; the bar's children are reached
     * through it.
     */
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final RecyclerView recyclerView;

    public FragmentAblumBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAblumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root; parent is only used to
        // build that root's layout params.
        View root = inflater.inflate(R.layout.fragment_ablum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAblumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            // The title bar is wrapped before the list is looked up, so its binding is built even
            // when recyclerView then turns out to be missing.
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAblumBinding((LinearLayout) rootView, binding_layAppbar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

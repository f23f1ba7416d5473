/*
 * Binds the fragment_trading_record layout, whose root is a FrameLayout, to its two required
 * views: a SwipeRefreshLayout and a RecyclerView. inflate builds the layout and calls bind. bind
 * finds both ids beneath the root, or throws a NullPointerException naming whichever it reached
 * first without success.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_trading_record.xml. */
public final class FragmentTradingRecordBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, which getRoot returns. bind's cast requires the layout root to be that
     * class.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;

    private FragmentTradingRecordBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root. attachToParent true with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_trading_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradingRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the message can name it.
        int id;
        // The refreshLayout lookup comes first. If both views are missing, only refreshLayout is
        // reported.
        missingId: {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // Reached only when both views are found. A root that is not a FrameLayout fails this
            // cast with a ClassCastException.
            return new FragmentTradingRecordBinding((FrameLayout) rootView, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

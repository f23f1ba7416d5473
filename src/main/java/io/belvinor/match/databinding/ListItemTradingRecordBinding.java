/*
 * Binds one list_item_trading_record row: a LinearLayout with four text views for title, option,
 * time and remaining. The constructor is private, so inflate and bind are the only ways to get an
 * instance. Both check that all four children exist before returning.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for list_item_trading_record.xml. */
public final class ListItemTradingRecordBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvOption;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvRemaining;

    /**
     * Private, so only bind in this class creates instances, and only after every lookup has
     * succeeded.
     */
    private ListItemTradingRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvOption, @NonNull TextView tvTime, @NonNull TextView tvRemaining) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvOption = tvOption;
        this.tvTime = tvTime;
        this.tvRemaining = tvRemaining;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflate call; the explicit addView afterwards is what
        // attaches, and it throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.list_item_trading_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTradingRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so after a break id names the first missing view; e.g.
        // a row with tvTitle and tvOption but no tvTime reports tvTime and never looks up
        // tvRemaining.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) break missingId;
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;
            id = R.id.tvRemaining;
            TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) break missingId;
            return new ListItemTradingRecordBinding((LinearLayout) rootView, tvTitle, tvOption, tvTime, tvRemaining);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

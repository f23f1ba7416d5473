/*
 * Binds the view_subscription_option_selector layout: two Space views at the start and end, plus
 * seven TextViews for discount, label, caption, time, title, total price and unit price. inflate
 * attaches the layout to the given parent and binds from there, so getRoot returns the parent.
 * bind finds each of the nine views by id under the root in a fixed order and throws on the first
 * that is absent, so a binding made by bind never holds a missing view. The public constructor
 * takes views as given, without that check.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_subscription_option_selector.xml. */
public final class ViewSubscriptionOptionSelectorBinding implements ViewBinding {
    /**
     * The view the lookups ran against; after inflate this is the parent, not a view created from
     * the layout.
     */
    @NonNull private final View rootView;
    @NonNull public final Space spaceStart;
    @NonNull public final Space spaceEnd;
    @NonNull public final TextView tvDiscount;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView tvCaption;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTotalPrice;
    @NonNull public final TextView tvUnitPrice;

    /**
     * Stores the ten views as passed, with no lookup; callers that use it directly must supply
     * every one non-null, as bind does.
     */
    public ViewSubscriptionOptionSelectorBinding(@NonNull View rootView, @NonNull Space spaceStart, @NonNull Space spaceEnd, @NonNull TextView tvDiscount, @NonNull TextView tvLabel, @NonNull TextView tvCaption, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.tvDiscount = tvDiscount;
        this.tvLabel = tvLabel;
        this.tvCaption = tvCaption;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSubscriptionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Returns a binding rooted at parent, because the views are attached to parent and bind
        // searches under it.
        inflater.inflate(R.layout.view_subscription_option_selector, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSubscriptionOptionSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Nine checks, Spaces first and then TextViews; a layout without tvTime and tvTitle, for
        // example, reports tvTime, since id still holds it at the break.
        missingId: {
            id = R.id.spaceStart;
            Space spaceStart = ViewBindings.findChildViewById(rootView, id);
            if (spaceStart == null) break missingId;
            id = R.id.spaceEnd;
            Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceEnd == null) break missingId;
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) break missingId;
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) break missingId;
            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) break missingId;
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) break missingId;
            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) break missingId;
            return new ViewSubscriptionOptionSelectorBinding((View) rootView, spaceStart, spaceEnd, tvDiscount, tvLabel, tvCaption, tvTime, tvTitle, tvTotalPrice, tvUnitPrice);
        }
        // Throws NullPointerException, not a layout error, naming the missing view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

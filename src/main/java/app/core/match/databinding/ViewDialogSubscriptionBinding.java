/*
 * Holds the subscription dialog's views: the dialog container, a close image, a ViewPager2 with
 * its CircleIndicator, three SubscriptionOptionSelectorView options, a do-not-prompt checkbox and
 * ok, cancel and tips texts. inflate attaches the layout's views to parent and binds against it,
 * which makes parent the root. bind finds the eleven ids in field order and builds the holder only
 * when all exist; otherwise it throws, naming the first absent id. The fields are final and set
 * once at bind time.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import io.belvinor.match.R;
import io.belvinor.match.commercial.widget.SubscriptionOptionSelectorView;
import io.belvinor.match.view.circleindicator.CircleIndicator;

/** Hand-written equivalent of what the view-binding generator emits for view_dialog_subscription.xml. */
public final class ViewDialogSubscriptionBinding implements ViewBinding {
    /**
     * Returned by getRoot. After inflate this is the parent that was passed in, and it also
     * contains layDialog.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout layDialog;
    @NonNull public final ImageView ivClose;
    @NonNull public final ViewPager2 viewpager;
    @NonNull public final CircleIndicator indicator;
    @NonNull public final SubscriptionOptionSelectorView singleOptionView1;
    @NonNull public final SubscriptionOptionSelectorView singleOptionView2;
    @NonNull public final SubscriptionOptionSelectorView singleOptionView3;
    @NonNull public final CheckBox checkboxDoNotPrompt;
    @NonNull public final TextView tvOk;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvTips;

    /**
     * Private, so only bind creates instances, after confirming that each of the eleven views
     * exists.
     */
    private ViewDialogSubscriptionBinding(@NonNull View rootView, @NonNull LinearLayout layDialog, @NonNull ImageView ivClose, @NonNull ViewPager2 viewpager, @NonNull CircleIndicator indicator, @NonNull SubscriptionOptionSelectorView singleOptionView1, @NonNull SubscriptionOptionSelectorView singleOptionView2, @NonNull SubscriptionOptionSelectorView singleOptionView3, @NonNull CheckBox checkboxDoNotPrompt, @NonNull TextView tvOk, @NonNull TextView tvCancel, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.layDialog = layDialog;
        this.ivClose = ivClose;
        this.viewpager = viewpager;
        this.indicator = indicator;
        this.singleOptionView1 = singleOptionView1;
        this.singleOptionView2 = singleOptionView2;
        this.singleOptionView3 = singleOptionView3;
        this.checkboxDoNotPrompt = checkboxDoNotPrompt;
        this.tvOk = tvOk;
        this.tvCancel = tvCancel;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches the inflated views under parent so that bind can find them there.
        inflater.inflate(R.layout.view_dialog_subscription, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDialogSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a single break leave from any of the eleven checks. The
        // constructor runs only if the block finishes by returning.
        missingId: {
            id = R.id.layDialog;
            LinearLayout layDialog = ViewBindings.findChildViewById(rootView, id);
            if (layDialog == null) break missingId;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.viewpager;
            // Assigned through the generic lookup, so a view of another type under viewpager
            // throws ClassCastException here rather than later.
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) break missingId;
            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) break missingId;
            id = R.id.singleOptionView1;
            // The three options are looked up in the order 1, 2, 3. If both 2 and 3 are absent,
            // the error names singleOptionView2.
            SubscriptionOptionSelectorView singleOptionView1 = ViewBindings.findChildViewById(rootView, id);
            if (singleOptionView1 == null) break missingId;
            id = R.id.singleOptionView2;
            SubscriptionOptionSelectorView singleOptionView2 = ViewBindings.findChildViewById(rootView, id);
            if (singleOptionView2 == null) break missingId;
            id = R.id.singleOptionView3;
            SubscriptionOptionSelectorView singleOptionView3 = ViewBindings.findChildViewById(rootView, id);
            if (singleOptionView3 == null) break missingId;
            id = R.id.checkboxDoNotPrompt;
            // The CheckBox is required like every other view, since no field in this binding is
            // optional.
            CheckBox checkboxDoNotPrompt = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDoNotPrompt == null) break missingId;
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) break missingId;
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            return new ViewDialogSubscriptionBinding((View) rootView, layDialog, ivClose, viewpager, indicator, singleOptionView1, singleOptionView2, singleOptionView3, checkboxDoNotPrompt, tvOk, tvCancel, tvTips);
        }
        // id still names the failed lookup here, and getResourceName turns it into the package,
        // type and entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

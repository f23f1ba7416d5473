/*
 * Holds the subscription success dialog's container and ok text. inflate attaches the layout's
 * views to parent and binds against it, so parent is the root. bind finds layDialog and then tvOk,
 * building the holder only when both exist. Otherwise it throws, naming the first absent id.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_dialog_subscription_success.xml. */
public final class ViewDialogSubscriptionSuccessBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final LinearLayout layDialog;
    @NonNull public final TextView tvOk;

    /**
     * Private, so instances come only from bind, after both views were found.
     */
    private ViewDialogSubscriptionSuccessBinding(@NonNull View rootView, @NonNull LinearLayout layDialog, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.layDialog = layDialog;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_dialog_subscription_success, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDialogSubscriptionSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layDialog;
            LinearLayout layDialog = ViewBindings.findChildViewById(rootView, id);
            if (layDialog == null) break missingId;
            // Reached only if layDialog was found. id now moves on, so a missing tvOk is the one
            // reported.
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) break missingId;
            return new ViewDialogSubscriptionSuccessBinding((View) rootView, layDialog, tvOk);
        }
        // For example, with layDialog absent the message names layDialog even if tvOk is also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

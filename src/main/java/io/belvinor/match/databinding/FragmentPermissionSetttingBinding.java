/*
 * Maps the fragment_permission_settting layout to typed fields: two LinearLayouts, three TextViews
 * and a SwitchView under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind searches for the six views in field order and returns a binding only when all are found;
 * otherwise it throws, naming the first missing id.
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
import com.github.iielse.switchbutton.SwitchView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_permission_settting.xml. */
public final class FragmentPermissionSetttingBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout layPush;
    @NonNull public final TextView hintView;
    @NonNull public final LinearLayout layLocation;
    @NonNull public final TextView valueView;
    @NonNull public final TextView tvGlobalLoc;
    /**
     * A SwitchView from the com.github.iielse.switchbutton library, looked up last in bind, so it
     * is reported only when every other view is present.
     */
    @NonNull public final SwitchView recommendSwitch;

    /**
     * Public, so a caller holding all seven views can build an instance directly, bypassing bind's
     * null checks.
     */
    public FragmentPermissionSetttingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layPush, @NonNull TextView hintView, @NonNull LinearLayout layLocation, @NonNull TextView valueView, @NonNull TextView tvGlobalLoc, @NonNull SwitchView recommendSwitch) {
        this.rootView = rootView;
        this.layPush = layPush;
        this.hintView = hintView;
        this.layLocation = layLocation;
        this.valueView = valueView;
        this.tvGlobalLoc = tvGlobalLoc;
        this.recommendSwitch = recommendSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPermissionSetttingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; addView below does that when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_permission_settting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermissionSetttingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break leaves it on the failing view. For example,
        // with tvGlobalLoc missing, the four earlier lookups succeed, id holds R.id.tvGlobalLoc,
        // and the exception names it.
        missingId: {
            id = R.id.layPush;
            LinearLayout layPush = ViewBindings.findChildViewById(rootView, id);
            if (layPush == null) break missingId;
            id = R.id.hintView;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) break missingId;
            id = R.id.layLocation;
            LinearLayout layLocation = ViewBindings.findChildViewById(rootView, id);
            if (layLocation == null) break missingId;
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) break missingId;
            id = R.id.tvGlobalLoc;
            TextView tvGlobalLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalLoc == null) break missingId;
            id = R.id.recommendSwitch;
            SwitchView recommendSwitch = ViewBindings.findChildViewById(rootView, id);
            if (recommendSwitch == null) break missingId;
            // Arguments are positional, and three TextViews and two LinearLayouts share types, so
            // a swapped pair would compile but bind the wrong widgets; keep the constructor's
            // parameter order.
            return new FragmentPermissionSetttingBinding((LinearLayout) rootView, layPush, hintView, layLocation, valueView, tvGlobalLoc, recommendSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

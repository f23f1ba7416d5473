/*
 * Holds typed references to the views of the settings fragment's layout, so callers can reach them
 * without their own lookups. inflate builds the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a binding with all ten views or
 * throws, naming the first id it could not find. The binding stores only these references and
 * keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_setting.xml. */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns; bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails there.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout btnAboutApp;
    @NonNull public final TextView btnAccount;
    @NonNull public final TextView btnDebugExtra;
    @NonNull public final TextView btnCommonSetting;
    @NonNull public final TextView btnDebug;
    @NonNull public final TextView btnLogOut;
    @NonNull public final TextView btnScore;
    @NonNull public final TextView btnSuggest;
    @NonNull public final TextView btnUpdate;
    @NonNull public final TextView tvVersion;

    /**
     * Stores the given views as they are and checks nothing, so a caller using it directly instead
     * of bind must pass the right views in this order.
     */
    public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnAboutApp, @NonNull TextView btnAccount, @NonNull TextView btnDebugExtra, @NonNull TextView btnCommonSetting, @NonNull TextView btnDebug, @NonNull TextView btnLogOut, @NonNull TextView btnScore, @NonNull TextView btnSuggest, @NonNull TextView btnUpdate, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnAboutApp = btnAboutApp;
        this.btnAccount = btnAccount;
        this.btnDebugExtra = btnDebugExtra;
        this.btnCommonSetting = btnCommonSetting;
        this.btnDebug = btnDebug;
        this.btnLogOut = btnLogOut;
        this.btnScore = btnScore;
        this.btnSuggest = btnSuggest;
        this.btnUpdate = btnUpdate;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off lets the inflater build layout params from parent without
        // adding the view; the view is added just below only when asked, so bind receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, and id always
        // holds the id being looked up. If btnLogOut is absent, the first five lookups succeed,
        // the sixth breaks out with id equal to R.id.btnLogOut, and the later ones never run.
        missingId: {
            id = R.id.btnAboutApp;
            ConstraintLayout btnAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutApp == null) break missingId;
            id = R.id.btnAccount;
            TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnAccount == null) break missingId;
            id = R.id.btnDebugExtra;
            TextView btnDebugExtra = ViewBindings.findChildViewById(rootView, id);
            if (btnDebugExtra == null) break missingId;
            id = R.id.btnCommonSetting;
            TextView btnCommonSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnCommonSetting == null) break missingId;
            id = R.id.btnDebug;
            TextView btnDebug = ViewBindings.findChildViewById(rootView, id);
            if (btnDebug == null) break missingId;
            id = R.id.btnLogOut;
            TextView btnLogOut = ViewBindings.findChildViewById(rootView, id);
            if (btnLogOut == null) break missingId;
            id = R.id.btnScore;
            TextView btnScore = ViewBindings.findChildViewById(rootView, id);
            if (btnScore == null) break missingId;
            id = R.id.btnSuggest;
            TextView btnSuggest = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggest == null) break missingId;
            id = R.id.btnUpdate;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) break missingId;
            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) break missingId;
            return new FragmentSettingBinding((ConstraintLayout) rootView, btnAboutApp, btnAccount, btnDebugExtra, btnCommonSetting, btnDebug, btnLogOut, btnScore, btnSuggest, btnUpdate, tvVersion);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

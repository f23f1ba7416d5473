/*
 * Binds the three required views of fragment_debug_network (two radio groups and a save text view)
 * under a LinearLayout root. Callers go through inflate, which builds the view tree and hands it
 * to bind, or call bind on an existing tree; bind looks each id up in order and either returns a
 * filled binding or throws naming the first id it could not find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of the view-binding class for fragment_debug_network.xml. */
public final class FragmentDebugNetworkBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final RadioGroup networkRadios;
    @NonNull public final RadioGroup LoginWayRadios;
    @NonNull public final TextView save;

    /**
     * Private, so every instance passes through bind and holds views that were actually found.
     */
    private FragmentDebugNetworkBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup networkRadios, @NonNull RadioGroup LoginWayRadios, @NonNull TextView save) {
        this.rootView = rootView;
        this.networkRadios = networkRadios;
        this.LoginWayRadios = LoginWayRadios;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout params from the XML are not applied and the
        // tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true returns the parent rather than the
        // layout root that bind needs; attachToParent may be true only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_debug_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugNetworkBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried, so a layout lacking save but having both radio groups reports save.
        missingId: {
            id = R.id.networkRadios;
            RadioGroup networkRadios = ViewBindings.findChildViewById(rootView, id);
            if (networkRadios == null) break missingId;
            id = R.id.LoginWayRadios;
            RadioGroup LoginWayRadios = ViewBindings.findChildViewById(rootView, id);
            if (LoginWayRadios == null) break missingId;
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) break missingId;
            return new FragmentDebugNetworkBinding((LinearLayout) rootView, networkRadios, LoginWayRadios, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

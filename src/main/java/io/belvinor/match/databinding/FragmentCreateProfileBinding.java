/*
 * Binds a profile setup screen with texts named man and women, a birthday text and a login button
 * under a LinearLayout root. Both inflate forms lead to bind. The short one passes no parent and
 * no attaching; the long one inflates detached and adds the root to parent only when asked.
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

/** Hand-written equivalent of what the view-binding generator emits for fragment_create_profile.xml. */
public final class FragmentCreateProfileBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView man;
    @NonNull public final TextView women;
    @NonNull public final TextView birthday;
    @NonNull public final TextView btnLogin;

    /**
     * Private: only bind constructs it, after each of the four lookups has returned a view.
     */
    private FragmentCreateProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView man, @NonNull TextView women, @NonNull TextView birthday, @NonNull TextView btnLogin) {
        this.rootView = rootView;
        this.man = man;
        this.women = women;
        this.birthday = birthday;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false): the root comes back detached, with
        // no parent to build its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateProfileBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break names the first absent view; for example,
        // it names birthday if man and women were found but birthday was not.
        missingId: {
            id = R.id.man;
            TextView man = ViewBindings.findChildViewById(rootView, id);
            if (man == null) break missingId;
            id = R.id.women;
            TextView women = ViewBindings.findChildViewById(rootView, id);
            if (women == null) break missingId;
            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) break missingId;
            id = R.id.btnLogin;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            return new FragmentCreateProfileBinding((LinearLayout) rootView, man, women, birthday, btnLogin);
        }
        // The resource name of the failing id goes into the message, and the binding is never
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

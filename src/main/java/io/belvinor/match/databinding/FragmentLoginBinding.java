/*
 * Exposes the fragment_login views as final fields: two EditTexts, three TextViews and a nested
 * FrameLayout under a FrameLayout root. Both inflate overloads end in bind. bind finds each view
 * under the root in a fixed order and either returns the complete binding or throws, naming the
 * first view it failed to find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_login.xml. */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final EditText etLogin;
    @NonNull public final EditText etCode;
    @NonNull public final TextView btnSendCode;
    @NonNull public final TextView btnLogin;
    @NonNull public final TextView tvTips;
    @NonNull public final FrameLayout layNetwork;

    /**
     * Private, so each instance comes from bind after all six child lookups have succeeded.
     */
    private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etLogin, @NonNull EditText etCode, @NonNull TextView btnSendCode, @NonNull TextView btnLogin, @NonNull TextView tvTips, @NonNull FrameLayout layNetwork) {
        this.rootView = rootView;
        this.etLogin = etLogin;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.btnLogin = btnLogin;
        this.tvTips = tvTips;
        this.layNetwork = layNetwork;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; addView below attaches it when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order, from etLogin to layNetwork. For example, if etCode and
        // tvTips are both missing, the break happens at etCode with id set to R.id.etCode, so only
        // etCode is reported.
        missingId: {
            id = R.id.etLogin;
            EditText etLogin = ViewBindings.findChildViewById(rootView, id);
            if (etLogin == null) break missingId;
            id = R.id.etCode;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) break missingId;
            id = R.id.btnSendCode;
            TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) break missingId;
            id = R.id.btnLogin;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            id = R.id.layNetwork;
            FrameLayout layNetwork = ViewBindings.findChildViewById(rootView, id);
            if (layNetwork == null) break missingId;
            // The root is cast to FrameLayout, separately from layNetwork, which is a FrameLayout
            // found below it; a root of any other type fails this cast.
            return new FragmentLoginBinding((FrameLayout) rootView, etLogin, etCode, btnSendCode, btnLogin, tvTips, layNetwork);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

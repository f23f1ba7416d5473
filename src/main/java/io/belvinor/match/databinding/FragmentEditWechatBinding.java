/*
 * Gives typed access to the views of the fragment_edit_wechat layout. inflate builds the view tree
 * and passes its root to bind. bind finds the app bar, the header and the input layout under that
 * root, wrapping the first two, which are included sub-layouts, in their own bindings. The result
 * holds only references, and getRoot returns the same LinearLayout on every call.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.TitleIconBinding;
import io.belvinor.match.R;
import io.belvinor.match.me.edit.ProfileTextInputLayout;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_wechat.xml. */
public final class FragmentEditWechatBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Holds a TitleIconBinding built from the view found under R.id.layAppbar, not the raw view,
     * so its inner views are reached through this nested binding.
     */
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final AvatarTextBinding layHeader;
    @NonNull public final ProfileTextInputLayout inputLayout;

    /**
     * Public, so a caller that already holds all four parts can create an instance directly,
     * skipping the lookups and null checks in bind.
     */
    public FragmentEditWechatBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull AvatarTextBinding layHeader, @NonNull ProfileTextInputLayout inputLayout) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.layHeader = layHeader;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can produce matching layout params; attaching
        // happens in the next step, so attachToParent true needs a non-null parent for addView to
        // work.
        View root = inflater.inflate(R.layout.fragment_edit_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditWechatBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to search for in id first; a failed lookup breaks
        // out of this block with that id still set, so the exception names the first missing view
        // in lookup order.
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            // TitleIconBinding.bind runs only after the null check, so it never receives null.
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.layHeader;
            View layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) break missingId;
            AvatarTextBinding binding_layHeader = AvatarTextBinding.bind(layHeader);
            id = R.id.inputLayout;
            ProfileTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) break missingId;
            return new FragmentEditWechatBinding((LinearLayout) rootView, binding_layAppbar, binding_layHeader, inputLayout);
        }
        // Reached only through a break; getResourceName turns the stored int id into a readable
        // name, of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

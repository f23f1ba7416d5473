/*
 * Binds fragment_edit_hobby_tag: a LinearLayout root with an app bar and header each wrapped as
 * sub-bindings, a content LinearLayout, and four ProfileTextInputLayout fields. Callers obtain it
 * through inflate, which builds the tree and hands the root to bind, or through bind on an
 * existing tree; bind checks all seven ids in order and the holder exists only when every one
 * resolved.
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

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_hobby_tag.xml. */
public final class FragmentEditHobbyTagBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final AvatarTextBinding layHeader;
    /**
     * Kept alongside the four inputs, which are looked up from the root directly rather than from
     * inside layContent.
     */
    @NonNull public final LinearLayout layContent;
    @NonNull public final ProfileTextInputLayout nicknameInput;
    @NonNull public final ProfileTextInputLayout bioInput;
    @NonNull public final ProfileTextInputLayout cityInput;
    @NonNull public final ProfileTextInputLayout jobInput;

    public FragmentEditHobbyTagBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull AvatarTextBinding layHeader, @NonNull LinearLayout layContent, @NonNull ProfileTextInputLayout nicknameInput, @NonNull ProfileTextInputLayout bioInput, @NonNull ProfileTextInputLayout cityInput, @NonNull ProfileTextInputLayout jobInput) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.layHeader = layHeader;
        this.layContent = layContent;
        this.nicknameInput = nicknameInput;
        this.bioInput = bioInput;
        this.cityInput = cityInput;
        this.jobInput = jobInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditHobbyTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the call returns the layout root; when attachToParent
        // is true it is then added to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_edit_hobby_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditHobbyTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.layHeader;
            View layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) break missingId;
            AvatarTextBinding binding_layHeader = AvatarTextBinding.bind(layHeader);
            id = R.id.layContent;
            // The lookup is typed: if the view found under this id is not a LinearLayout, the
            // implicit generic cast throws ClassCastException rather than taking the missing-id
            // path.
            LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
            if (layContent == null) break missingId;
            id = R.id.nicknameInput;
            ProfileTextInputLayout nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) break missingId;
            id = R.id.bioInput;
            ProfileTextInputLayout bioInput = ViewBindings.findChildViewById(rootView, id);
            if (bioInput == null) break missingId;
            id = R.id.cityInput;
            ProfileTextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) break missingId;
            id = R.id.jobInput;
            ProfileTextInputLayout jobInput = ViewBindings.findChildViewById(rootView, id);
            if (jobInput == null) break missingId;
            // Reached only when all seven lookups succeeded; the root cast requires
            // fragment_edit_hobby_tag to have a LinearLayout at its top.
            return new FragmentEditHobbyTagBinding((LinearLayout) rootView, binding_layAppbar, binding_layHeader, layContent, nicknameInput, bioInput, cityInput, jobInput);
        }
        // id still holds the last id assigned before the break, e.g. a missing cityInput leaves
        // R.id.cityInput here because jobInput was never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

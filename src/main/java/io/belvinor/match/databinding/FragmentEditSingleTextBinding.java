/*
 * Binds fragment_edit_single_text: a LinearLayout root holding app bar and header sub-bindings, a
 * background view, an EditText and two text views. inflate builds the tree and passes its root to
 * bind; bind searches below that root for each of six ids in turn, turns the two included sections
 * into their own bindings, and throws on the first id it cannot find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.TitleIconBinding;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_single_text.xml. */
public final class FragmentEditSingleTextBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final AvatarTextBinding layHeader;
    /**
     * Stored as a plain View, so any widget type under inputBackground satisfies the lookup.
     */
    @NonNull public final View inputBackground;
    @NonNull public final EditText inputText;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvTextCount;

    public FragmentEditSingleTextBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull AvatarTextBinding layHeader, @NonNull View inputBackground, @NonNull EditText inputText, @NonNull TextView tvTips, @NonNull TextView tvTextCount) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.layHeader = layHeader;
        this.inputBackground = inputBackground;
        this.inputText = inputText;
        this.tvTips = tvTips;
        this.tvTextCount = tvTextCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditSingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root instead of parent;
        // attachment, if asked for, follows and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditSingleTextBinding bind(@NonNull View rootView) {
        int id;
        // Everything in this block is all-or-nothing: one failed lookup skips the remaining ones
        // and the constructor, and no partial binding is returned.
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.layHeader;
            View layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) break missingId;
            AvatarTextBinding binding_layHeader = AvatarTextBinding.bind(layHeader);
            id = R.id.inputBackground;
            View inputBackground = ViewBindings.findChildViewById(rootView, id);
            if (inputBackground == null) break missingId;
            id = R.id.inputText;
            // The EditText type is enforced by the generic lookup's cast, so a different widget
            // type under inputText fails with ClassCastException instead of the missing-id
            // message.
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            id = R.id.tvTextCount;
            TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) break missingId;
            return new FragmentEditSingleTextBinding((LinearLayout) rootView, binding_layAppbar, binding_layHeader, inputBackground, inputText, tvTips, tvTextCount);
        }
        // id holds whichever lookup failed; if tvTips is missing, tvTextCount is never checked and
        // the message names tvTips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds fragment_edit_tag: a LinearLayout root with an app bar sub-binding, a FlowLayout, a text
 * view and an EditText. inflate builds the tree and hands its root to bind, which looks the four
 * ids up in order, wraps the app bar in its own binding, and throws for the first id that is
 * absent.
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
import app.ui.binding.TitleIconBinding;
import com.nex3z.flowlayout.FlowLayout;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_tag.xml. */
public final class FragmentEditTagBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final FlowLayout tagFlow;
    @NonNull public final TextView tvReference;
    @NonNull public final EditText editInput;

    public FragmentEditTagBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull FlowLayout tagFlow, @NonNull TextView tvReference, @NonNull EditText editInput) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.tagFlow = tagFlow;
        this.tvReference = tvReference;
        this.editInput = editInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout root rather than parent; a
        // true attachToParent adds it afterwards and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditTagBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only route to the throw below; id at that
        // moment is the id whose lookup came back null.
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.tagFlow;
            FlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagFlow == null) break missingId;
            id = R.id.tvReference;
            TextView tvReference = ViewBindings.findChildViewById(rootView, id);
            if (tvReference == null) break missingId;
            id = R.id.editInput;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) break missingId;
            // Needs the layout's top view to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new FragmentEditTagBinding((LinearLayout) rootView, binding_layAppbar, tagFlow, tvReference, editInput);
        }
        // With tagFlow missing, for example, id is R.id.tagFlow and neither tvReference nor
        // editInput has been looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

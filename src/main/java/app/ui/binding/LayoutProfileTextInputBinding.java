/*
 * Binds the six views of the profile text-input layout: a background, the text field, a close icon
 * and three text labels. inflate adds the layout's views straight into the given parent and then
 * binds that parent. As a result, getRoot returns the parent rather than a view created here. bind
 * looks the views up in a fixed order and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for layout_profile_text_input.xml. */
public final class LayoutProfileTextInputBinding implements ViewBinding {
    @NonNull private final View rootView;
    /**
     * Declared as a plain View, so bind accepts a view of any type under this id.
     */
    @NonNull public final View inputBackground;
    @NonNull public final EditText inputText;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvTextCount;
    @NonNull public final TextView tvTextCountInput;
    @NonNull public final TextView tipsText;

    /**
     * Keeps the references it is given without checks; bind is the path that verifies each view
     * exists.
     */
    public LayoutProfileTextInputBinding(@NonNull View rootView, @NonNull View inputBackground, @NonNull EditText inputText, @NonNull ImageView ivClose, @NonNull TextView tvTextCount, @NonNull TextView tvTextCountInput, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.inputBackground = inputBackground;
        this.inputText = inputText;
        this.ivClose = ivClose;
        this.tvTextCount = tvTextCount;
        this.tvTextCountInput = tvTextCountInput;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfileTextInputBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because bind is then run on parent itself, and the layout has to be
        // attached there for its views to be found.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_profile_text_input, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutProfileTextInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inputBackground;
            View inputBackground = ViewBindings.findChildViewById(rootView, id);
            if (inputBackground == null) break missingId;
            id = R.id.inputText;
            // The generic lookup is cast to EditText at assignment, so a view of another type
            // under this id throws ClassCastException instead of breaking to the error path.
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) break missingId;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTextCount;
            TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) break missingId;
            id = R.id.tvTextCountInput;
            TextView tvTextCountInput = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCountInput == null) break missingId;
            id = R.id.tipsText;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) break missingId;
            return new LayoutProfileTextInputBinding(rootView, inputBackground, inputText, ivClose, tvTextCount, tvTextCountInput, tipsText);
        }
        // If ivClose is missing, inputBackground and inputText are found first, and the message
        // then names the ivClose resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

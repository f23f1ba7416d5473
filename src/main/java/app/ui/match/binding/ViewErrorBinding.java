/*
 * Binds the view_error layout, whose only required view is the retry button. inflate attaches the
 * layout to a parent and binds against that parent. bind throws a NullPointerException naming the
 * button's id when the button is absent.
 */
package app.ui.match.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_error.xml. */
public final class ViewErrorBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView btnErrorViewRetry;

    private ViewErrorBinding(@NonNull View rootView, @NonNull TextView btnErrorViewRetry) {
        this.rootView = rootView;
        this.btnErrorViewRetry = btnErrorViewRetry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views go under parent, and bind then searches below parent. The binding's root is
        // therefore parent.
        inflater.inflate(R.layout.view_error, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always leaves id at R.id.btnErrorViewRetry. The message
        // names that resource.
        missingId: {
            id = R.id.btnErrorViewRetry;
            TextView btnErrorViewRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorViewRetry == null) break missingId;
            return new ViewErrorBinding(rootView, btnErrorViewRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

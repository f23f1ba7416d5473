/*
 * Binds the avatar-guide dialog's title and list, which inflate places directly inside a
 * caller-supplied parent. The layout is inflated into parent and then parent itself is passed to
 * bind. As a result, the binding's root is that parent, and both views are looked up below it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for layout_guide_avatar_dialog.xml. */
public final class LayoutGuideAvatarDialogBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Stores the views as given; unlike bind, it checks nothing.
     */
    public LayoutGuideAvatarDialogBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout is always attached to it and bind
        // then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_guide_avatar_dialog, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGuideAvatarDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            return new LayoutGuideAvatarDialogBinding(rootView, tvTitle, recyclerView);
        }
        // Reached only when a lookup fails; id then holds the first id not found, with tvTitle
        // checked before recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

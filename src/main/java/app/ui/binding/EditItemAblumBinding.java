/*
 * Binds the album row layout to its background view, its RecyclerView and its more button text.
 * inflate adds the layout's views under the given non-null parent and passes that parent to bind,
 * which checks the three IDs in order and throws on the first one missing.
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

/** Hand-written equivalent of what the view-binding generator emits for edit_item_ablum.xml. */
public final class EditItemAblumBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View albumBackground;
    @NonNull public final RecyclerView rvAlbum;
    @NonNull public final TextView btnMore;

    public EditItemAblumBinding(@NonNull View rootView, @NonNull View albumBackground, @NonNull RecyclerView rvAlbum, @NonNull TextView btnMore) {
        this.rootView = rootView;
        this.albumBackground = albumBackground;
        this.rvAlbum = rvAlbum;
        this.btnMore = btnMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemAblumBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null before inflating, with the message parent, because the parent doubles as
        // the root that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.edit_item_ablum, parent);
        return bind(parent);
    }

    @NonNull
    public static EditItemAblumBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the missing view;
        // albumBackground is kept as a plain View, so any view type with that ID is accepted.
        missingId: {
            id = R.id.albumBackground;
            View albumBackground = ViewBindings.findChildViewById(rootView, id);
            if (albumBackground == null) break missingId;
            id = R.id.rvAlbum;
            RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbum == null) break missingId;
            id = R.id.btnMore;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) break missingId;
            return new EditItemAblumBinding(rootView, albumBackground, rvAlbum, btnMore);
        }
        // The exception message carries the resource name, for example package:id/rvAlbum, instead
        // of the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the view_empty views: icon, title, content text and a button. inflate adds
 * the layout to a parent and binds against that parent. bind requires all four views. On the first
 * id it cannot find, it throws a NullPointerException naming that id, so no binding exists with a
 * null field.
 */
package app.ui.match.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_empty.xml. */
public final class ViewEmptyBinding implements ViewBinding {
    /**
     * This is the view bind received. When the binding came from inflate, it is the parent the
     * layout was added to.
     */
    @NonNull private final View rootView;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView btnEmptyView;

    private ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView btnEmptyView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnEmptyView = btnEmptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop Java callers passing null. Failing here names the argument
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are attached under parent, which is why parent is what bind searches.
        inflater.inflate(R.layout.view_empty, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the missing one. If ivIcon
        // and tvTitle are found but tvContent is not, the error names tvContent's resource and
        // btnEmptyView is never looked up.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            id = R.id.btnEmptyView;
            TextView btnEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyView == null) break missingId;
            return new ViewEmptyBinding(rootView, ivIcon, tvTitle, tvContent, btnEmptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

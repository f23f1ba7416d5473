/*
 * Gives typed access to the dialog_custom views: image, title, scrolling content, input field, and
 * cancel and OK buttons. inflate adds the layout to a parent and passes that parent to bind. bind
 * looks up every required view by id and builds the binding only when all seven are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a caller gets either
 * every field non-null or no binding.
 */
package app.ui.match.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import io.belvinor.match.R;
import io.belvinor.match.base.widget.MaxHeightNestedScrollView;

/** Hand-written equivalent of what the view-binding generator emits for dialog_custom.xml. */
public final class DialogCustomBinding implements ViewBinding {
    /**
     * This is the view bind received. After inflate it is the parent the layout was added to, not
     * a view from the layout.
     */
    @NonNull private final View rootView;
    @NonNull public final RoundedImageView ivImage;
    @NonNull public final TextView tvTitle;
    @NonNull public final MaxHeightNestedScrollView scrollView;
    @NonNull public final TextView tvContent;
    @NonNull public final EditText input;
    @NonNull public final TextView btnCancel;
    @NonNull public final TextView btnOk;

    private DialogCustomBinding(@NonNull View rootView, @NonNull RoundedImageView ivImage, @NonNull TextView tvTitle, @NonNull MaxHeightNestedScrollView scrollView, @NonNull TextView tvContent, @NonNull EditText input, @NonNull TextView btnCancel, @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.input = input;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parameter is marked non-null, but Java callers can still pass null. This check fails
        // on it before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a root attaches the layout's views to parent, so bind searches below
        // parent.
        inflater.inflate(R.layout.dialog_custom, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the missing view.
        // Lookups run in field order. For example, if ivImage and tvTitle exist but scrollView
        // does not, id is left at R.id.scrollView and the message ends with that view's resource
        // name.
        missingId: {
            id = R.id.ivImage;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.scrollView;
            MaxHeightNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) break missingId;
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) break missingId;
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) break missingId;
            return new DialogCustomBinding(rootView, ivImage, tvTitle, scrollView, tvContent, input, btnCancel, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

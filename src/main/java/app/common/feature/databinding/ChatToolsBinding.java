package app.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of chat_tools.xml (merged into ChatToolsView). */
public final class ChatToolsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final LinearLayout layContainer;
    @NonNull public final ImageView ivArrow;

    public ChatToolsBinding(@NonNull View rootView, @NonNull LinearLayout layContainer, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.layContainer = layContainer;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToolsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.chat_tools, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatToolsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layContainer;
            LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            return new ChatToolsBinding(rootView, layContainer, ivArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.chat.ChatDayView;

/** Views of chat_tools_item.xml (merged into ChatToolsItemView). */
public final class ChatToolsItemBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ChatDayView chatDayView;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView btnRight;
    @NonNull public final View shadow;

    public ChatToolsItemBinding(@NonNull View rootView, @NonNull ChatDayView chatDayView, @NonNull TextView tvContent, @NonNull TextView btnRight, @NonNull View shadow) {
        this.rootView = rootView;
        this.chatDayView = chatDayView;
        this.tvContent = tvContent;
        this.btnRight = btnRight;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToolsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.chat_tools_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatToolsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chatDayView;
            ChatDayView chatDayView = ViewBindings.findChildViewById(rootView, id);
            if (chatDayView == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.btnRight;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }
            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }
            return new ChatToolsItemBinding(rootView, chatDayView, tvContent, btnRight, shadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

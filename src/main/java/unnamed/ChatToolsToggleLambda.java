/*
 * Click handlers that keep a ChatToolsView and the arrow icon in a ViewImageListBinding matched.
 * Kind 0 flips the arrow's selected flag and toggles the tools view; kind 1 acts only when the
 * tools view is expanded. Both change the arrow in the same step as the toggle so the two stay in
 * agreement.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ViewImageListBinding;

import io.belvinor.match.chat.widget.ChatToolsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatToolsToggleLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final Object binding;
    public final Object chatTools;
    public final int kind;

    public ChatToolsToggleLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.binding = obj;
        this.chatTools = obj2;
    }

    @Override // Function1
    public final Unit invoke(View obj) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ImageView imageView = ((ViewImageListBinding) this.binding).ivArrow;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivArrow");
            ImageView imageView2 = ((ViewImageListBinding) this.binding).ivArrow;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivArrow");
            // Flips from the current value: a selected arrow becomes unselected and the reverse,
            // then the tools view toggles.
            imageView.setSelected(!imageView2.isSelected());
            ChatToolsView.toggle((ChatToolsView) this.chatTools);
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ChatToolsView chatToolsView = (ChatToolsView) this.chatTools;
            // Toggling only when expanded makes this branch a collapse: on a collapsed view it
            // does nothing, and it sets the arrow to false instead of flipping it.
            if (chatToolsView.isExpanded()) {
                ImageView imageView3 = ((ViewImageListBinding) this.binding).ivArrow;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivArrow");
                imageView3.setSelected(false);
                ChatToolsView.toggle((ChatToolsView) this.chatTools);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

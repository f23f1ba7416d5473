/*
 * Turns clicks on the chat input bar into actions, with one instance per button chosen by
 * selector. The send branch hands the current text to the layout's send callback and then clears
 * the field. The two panel branches work as a pair over the selected state of the left and right
 * icons: each click first clears the other icon, flips its own, passes the new state to the
 * layout's callback, and then hides the soft keyboard while the icon is selected or shows it when
 * it is not.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.EditChatBinding;

import io.belvinor.match.chat.widget.ChatInputLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler of the chat input: selector 0 sends, 1 toggles the reply panel, 2 toggles the emoji panel.
public final class ChatInputClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction; only 0, 1 and 2 are handled, and any other value reaches the throw at
     * the end of invoke.
     */
    public final int selector;
    /**
     * Cast to EditChatBinding in every branch, so the views read here must already be inflated
     * when a click arrives.
     */
    public final Object binding;
    public final Object chatInput;
    public final Object extra;
    public ChatInputClickListener(int selector, Object binding, Object chatInput, Object extra) {
        super(1);
        this.selector = selector;
        this.binding = binding;
        this.chatInput = chatInput;
        this.extra = extra;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Function1<String, Unit> onSendListener = ((ChatInputLayout) chatInput).getOnSendListener();
				AppCompatEditText input = ((EditChatBinding) binding).inputEdit;
				Intrinsics.checkNotNullExpressionValue(input, "input");
				// String.valueOf on a null Editable gives the text "null" rather than failing, so
				// the callback always receives a non-null String.
				onSendListener.invoke(String.valueOf(input.getText()));
				((EditChatBinding) binding).inputEdit.setText("");
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                ImageView emojiIcon = ((EditChatBinding) binding).leftIcon;
				Intrinsics.checkNotNullExpressionValue(emojiIcon, "btnEmoji");
				// The emoji icon is cleared before the reply icon flips, so the two icons are
				// never both left selected by this click.
				emojiIcon.setSelected(false);
				ImageView replyIcon = ((EditChatBinding) binding).rightIcon;
				Intrinsics.checkNotNullExpressionValue(replyIcon, "btnReply");
				ImageView replyIcon2 = ((EditChatBinding) binding).rightIcon;
				Intrinsics.checkNotNullExpressionValue(replyIcon2, "btnReply");
				// Flips the reply icon, so alternate clicks select and deselect it.
				replyIcon.setSelected(!replyIcon2.isSelected());
				Function1<Boolean, Unit> onSuggestedClickListener = ((ChatInputLayout) chatInput).getOnSuggestedClickListener();
				ImageView replyIcon3 = ((EditChatBinding) binding).rightIcon;
				Intrinsics.checkNotNullExpressionValue(replyIcon3, "btnReply");
				// The callback gets the state after the flip: true when the reply icon has just
				// become selected.
				onSuggestedClickListener.invoke(replyIcon3.isSelected());
				ImageView replyIcon4 = ((EditChatBinding) binding).rightIcon;
				Intrinsics.checkNotNullExpressionValue(replyIcon4, "btnReply");
				// The keyboard follows the opposite of the icon: hidden while it is selected,
				// shown again once it is deselected.
				if (replyIcon4.isSelected()) {
					KeyboardUtils.hideSoftInput(((EditChatBinding) binding).inputEdit);
				} else {
					KeyboardUtils.showSoftInput(((EditChatBinding) binding).inputEdit);
				}
				return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                ImageView replyIcon = ((EditChatBinding) binding).rightIcon;
				Intrinsics.checkNotNullExpressionValue(replyIcon, "btnReply");
				// Mirror of case 1 with the icons swapped: the reply icon is cleared before the
				// emoji icon flips.
				replyIcon.setSelected(false);
				ImageView emojiIcon = ((EditChatBinding) binding).leftIcon;
				Intrinsics.checkNotNullExpressionValue(emojiIcon, "btnEmoji");
				ImageView emojiIcon2 = ((EditChatBinding) binding).leftIcon;
				Intrinsics.checkNotNullExpressionValue(emojiIcon2, "btnEmoji");
				emojiIcon.setSelected(!emojiIcon2.isSelected());
				Function1<Boolean, Unit> onEmojiClickListener = ((ChatInputLayout) chatInput).getOnEmojiClickListener();
				ImageView emojiIcon3 = ((EditChatBinding) binding).leftIcon;
				Intrinsics.checkNotNullExpressionValue(emojiIcon3, "btnEmoji");
				onEmojiClickListener.invoke(emojiIcon3.isSelected());
				ImageView emojiIcon4 = ((EditChatBinding) binding).leftIcon;
				Intrinsics.checkNotNullExpressionValue(emojiIcon4, "btnEmoji");
				if (emojiIcon4.isSelected()) {
					KeyboardUtils.hideSoftInput(((EditChatBinding) binding).inputEdit);
				} else {
					KeyboardUtils.showSoftInput(((EditChatBinding) binding).inputEdit);
				}
				return Unit.INSTANCE;
            }
        }
        // Reached only for a selector outside 0 to 2; throw null raises NullPointerException.
        throw null;
    }
}

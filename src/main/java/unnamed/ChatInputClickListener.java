package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.EditChatBinding;

import io.belvinor.match.chat.widget.ChatInputLayout;

// Click handler of the chat input: selector 0 sends, 1 toggles the reply panel, 2 toggles the emoji panel.
public final class ChatInputClickListener extends u3.w.c.k implements u3.w.b.l {
    /**
     * Selector 0 sends the text, 1 toggles the reply button and 2 the emoji button. Each toggle
     * deselects the other button first, so the two are never selected together.
     */
    public final int selector;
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
                u3.w.c.j.e((View) v, "it");
                u3.w.b.l<String, u3.o> onSendListener = ((ChatInputLayout) chatInput).getOnSendListener();
				AppCompatEditText input = ((EditChatBinding) binding).inputEdit;
				u3.w.c.j.d(input, "input");
				// String.valueOf turns a null Editable into the text "null" instead of failing.
				onSendListener.invoke(String.valueOf(input.getText()));
				((EditChatBinding) binding).inputEdit.setText("");
				return u3.o.a;
            }
            case 1: {
                u3.w.c.j.e((View) v, "it");
                ImageView emojiIcon = ((EditChatBinding) binding).leftIcon;
				u3.w.c.j.d(emojiIcon, "btnEmoji");
				// Deselected first so the reply and emoji buttons are never both selected.
				emojiIcon.setSelected(false);
				ImageView replyIcon = ((EditChatBinding) binding).rightIcon;
				u3.w.c.j.d(replyIcon, "btnReply");
				ImageView replyIcon2 = ((EditChatBinding) binding).rightIcon;
				u3.w.c.j.d(replyIcon2, "btnReply");
				// Flips the reply button. replyIcon and replyIcon2 are the same view.
				replyIcon.setSelected(!replyIcon2.isSelected());
				u3.w.b.l<Boolean, u3.o> onSuggestedClickListener = ((ChatInputLayout) chatInput).getOnSuggestedClickListener();
				ImageView replyIcon3 = ((EditChatBinding) binding).rightIcon;
				u3.w.c.j.d(replyIcon3, "btnReply");
				// The listener receives the state after the flip.
				onSuggestedClickListener.invoke(replyIcon3.isSelected());
				ImageView replyIcon4 = ((EditChatBinding) binding).rightIcon;
				u3.w.c.j.d(replyIcon4, "btnReply");
				// Branches on the same new state that the listener received.
				if (replyIcon4.isSelected()) {
					i.g.a.a.j.c(((EditChatBinding) binding).inputEdit);
				} else {
					i.g.a.a.j.f(((EditChatBinding) binding).inputEdit);
				}
				return u3.o.a;
            }
            case 2: {
                u3.w.c.j.e((View) v, "it");
                ImageView replyIcon = ((EditChatBinding) binding).rightIcon;
				u3.w.c.j.d(replyIcon, "btnReply");
				// Mirrors case 1 with the two buttons swapped.
				replyIcon.setSelected(false);
				ImageView emojiIcon = ((EditChatBinding) binding).leftIcon;
				u3.w.c.j.d(emojiIcon, "btnEmoji");
				ImageView emojiIcon2 = ((EditChatBinding) binding).leftIcon;
				u3.w.c.j.d(emojiIcon2, "btnEmoji");
				emojiIcon.setSelected(!emojiIcon2.isSelected());
				u3.w.b.l<Boolean, u3.o> onEmojiClickListener = ((ChatInputLayout) chatInput).getOnEmojiClickListener();
				ImageView emojiIcon3 = ((EditChatBinding) binding).leftIcon;
				u3.w.c.j.d(emojiIcon3, "btnEmoji");
				onEmojiClickListener.invoke(emojiIcon3.isSelected());
				ImageView emojiIcon4 = ((EditChatBinding) binding).leftIcon;
				u3.w.c.j.d(emojiIcon4, "btnEmoji");
				if (emojiIcon4.isSelected()) {
					i.g.a.a.j.c(((EditChatBinding) binding).inputEdit);
				} else {
					i.g.a.a.j.f(((EditChatBinding) binding).inputEdit);
				}
				return u3.o.a;
            }
        }
        throw null;
    }
}

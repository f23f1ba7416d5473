/*
 * Runs one of two actions of a chat restart dialog: kind 0 restarts the fragment's conversation
 * with false, and kind 1 invokes the function held in the goods-dialog holder, which must be a
 * Function0. Other kinds throw a NullPointerException.
 */
package unnamed;

import app.chat.ui.ChatFragment;
import app.chat.ui.RestartChatDialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleGoodsDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((Function0) ((RestartChatDialogAction) this.target).showGoodsDialog.element).invoke();
            } else {
                throw null;
            }
        } else {
            ChatFragment chatFragment = ((RestartChatDialogAction) this.target).getFragment();
            chatFragment.restartConversation(false);
        }
        return Unit.INSTANCE;
    }

    public ToggleGoodsDialogAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}

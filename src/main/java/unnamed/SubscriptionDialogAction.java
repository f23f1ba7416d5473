/*
 * Acts on a RestartChatSubscriptionAction, which is passed in as owner. Kind 0 restarts the
 * conversation of its chat fragment, and kind 1 runs its stored show-subscription-dialog function.
 */
package unnamed;

import app.chat.ui.ChatFragment;
import app.chat.ui.RestartChatSubscriptionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionDialogAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 restarts the conversation, 1 shows the subscription dialog.
    public final int kind;
    public final Object owner;

    public SubscriptionDialogAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = ((RestartChatSubscriptionAction) this.owner).getFragment();
                // The argument false is passed to every restart made through this action.
                chatFragment.restartConversation(false);
                return Unit.INSTANCE;
            case 1:
                ((RestartChatSubscriptionAction) this.owner).getShowSubscriptionDialog().invoke();
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

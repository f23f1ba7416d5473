/*
 * Deferred actions bound to a super like dialog holder, reaching the match fragment through the
 * holder's owner each time invoke runs. Selector 0 resets the fragment's action buttons if it has
 * any, 1 tells the fragment its dialog was dismissed, and 2 runs the holder's subscription dialog
 * function.
 */
package unnamed;

import app.match.recommend.BaseMatchFragment;
import app.match.recommend.MatchActionButtons;
import app.match.recommend.ShowSuperLikeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Actions run from the super like dialog; selector picks the action.
public final class SubscriptionDismissAction extends Lambda implements Function0 {
    public final int selector;
    public final Object holder;
    public SubscriptionDismissAction(int selector, Object holder) {
        super(0);
        this.selector = selector;
        this.holder = holder;
    }
	@Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                MatchActionButtons actionHelper = ((ShowSuperLikeDialog) holder).getOwner().getFragment().getActionHelper();
				// The fragment may have no action helper yet; then nothing is reset and the call
				// still returns normally.
				if (actionHelper != null) {
					actionHelper.reset();
				}
				return Unit.INSTANCE;
            }
            case 1: {
                ((ShowSuperLikeDialog) holder).getOwner().getFragment().onDialogDismissed();
				return Unit.INSTANCE;
            }
            case 2: {
                ((ShowSuperLikeDialog) holder).getSubscriptionDialog().invoke();
				return Unit.INSTANCE;
            }
        }
        // Any selector outside 0 to 2 raises NullPointerException here.
        throw null;
    }
}

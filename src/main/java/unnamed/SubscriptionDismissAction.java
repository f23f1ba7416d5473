package unnamed;

import app.match.recommend.BaseMatchFragment;
import app.match.recommend.MatchActionButtons;
import app.match.recommend.ShowSuperLikeDialog;

// Actions run from the super like dialog; selector picks the action.
public final class SubscriptionDismissAction extends u3.w.c.k implements u3.w.b.a {
    /**
     * Selector 0 resets the fragment's action buttons, 1 calls onDialogDismissed on the fragment
     * and 2 invokes the subscription dialog.
     */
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
                MatchActionButtons actionHelper = ((ShowSuperLikeDialog) holder).owner.fragment.actionHelper;
				// actionHelper may be unset, and then nothing is reset.
				if (actionHelper != null) {
					actionHelper.reset();
				}
				return u3.o.a;
            }
            case 1: {
                BaseMatchFragment.onDialogDismissed(((ShowSuperLikeDialog) holder).owner.fragment);
				return u3.o.a;
            }
            case 2: {
                ((ShowSuperLikeDialog) holder).subscriptionDialog.invoke();
				return u3.o.a;
            }
        }
        // Reached only for a selector outside 0..2; throw null raises NullPointerException.
        throw null;
    }
}

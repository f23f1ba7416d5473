/*
 * Three actions on the featured-match SuperLikeAction imported here. Index 0 re-enables the action
 * buttons of the handler fragment's card controller, when there is one. Index 1 opens the
 * fragment's profile dialog, and index 2 invokes the subscription dialog function.
 */
package unnamed;

import app.match.featured.SuperLikeAction;
import app.match.featured.FeaturedProfileFragment;
import app.match.recommend.MatchActionButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionAction extends Lambda implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((SuperLikeAction) this.target).getSubscriptionDialog().invoke();
                return Unit.INSTANCE;
            }
            ((SuperLikeAction) this.target).getHandler().getFragment().showProfileDialog();
            return Unit.INSTANCE;
        }
        MatchActionButtons matchActionButtons = ((SuperLikeAction) this.target).getHandler().getFragment().getCardController();
        // With a null card controller, the buttons are left as they are.
        if (matchActionButtons != null) {
            matchActionButtons.enableButtons();
        }
        return Unit.INSTANCE;
    }

    public SubscriptionAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}

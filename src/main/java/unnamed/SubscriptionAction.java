package unnamed;

import app.match.featured.FeaturedCardActions;
import app.match.featured.FeaturedProfileFragment;
import app.match.recommend.MatchActionButtons;

/**
 * Index 0 re-enables the action buttons, 1 shows the profile dialog, and 2 runs the stored
 * subscription dialog callback. Any other index throws.
 */
public final class SubscriptionAction extends u3.w.c.k implements u3.w.b.a {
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
                ((FeaturedCardActions) this.target).$subscriptionDialog.invoke();
                return u3.o.a;
            }
            FeaturedProfileFragment.showProfileDialog(((FeaturedCardActions) this.target).this$0.this$0);
            return u3.o.a;
        }
        MatchActionButtons matchActionButtons = ((FeaturedCardActions) this.target).this$0.this$0.cardController;
        // Nothing is enabled when cardController is null.
        if (matchActionButtons != null) {
            matchActionButtons.enableButtons();
        }
        return u3.o.a;
    }

    public SubscriptionAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}

/*
 * Deferred actions reached through a SuperLikeDialogAction: kind 0 calls handleVoucher on its
 * click handler's fragment, kind 1 runs the Function0 stored in the showGoodsDialog reference, and
 * kind 2 re-enables the fragment's action buttons when it has them.
 */
package unnamed;

import app.match.recommend.BaseMatchFragment;
import app.match.recommend.MatchActionButtons;
import app.match.recommend.SuperLikeDialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowGoodsDialogAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ShowGoodsDialogAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((SuperLikeDialogAction) this.owner).getClickHandler().getFragment().handleVoucher();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((Function0) ((SuperLikeDialogAction) this.owner).getShowGoodsDialog().element).invoke();
            return Unit.INSTANCE;
        } else if (i == 2) {
            MatchActionButtons matchActionButtons = ((SuperLikeDialogAction) this.owner).getClickHandler().getFragment().getActionHelper();
            // getActionHelper may return null, in which case kind 2 does nothing.
            if (matchActionButtons != null) {
                matchActionButtons.enableButtons();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

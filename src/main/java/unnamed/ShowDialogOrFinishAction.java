/*
 * Runs one of three actions of a super-like dialog handler: kind 0 shows the fragment's profile
 * dialog, kind 1 invokes the function held in the goods-dialog holder, and kind 2 enables the card
 * buttons again. Other kinds throw a NullPointerException.
 */
package unnamed;

import app.match.featured.FeaturedProfileFragment;
import app.match.featured.ShowSuperLikeDialogAction;
import app.match.recommend.MatchActionButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogOrFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ShowSuperLikeDialogAction) this.target).getShowGoodsDialog().element.invoke();
            } else if (i == 2) {
                MatchActionButtons matchActionButtons = ((ShowSuperLikeDialogAction) this.target).getHandler().getFragment().getCardController();
                // The card controller may be null, in which case kind 2 does nothing.
                if (matchActionButtons != null) {
                    matchActionButtons.enableButtons();
                }
            } else {
                throw null;
            }
        } else {
            ((ShowSuperLikeDialogAction) this.target).getHandler().getFragment().showProfileDialog();
        }
        return Unit.INSTANCE;
    }

    public ShowDialogOrFinishAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}

package unnamed;

import app.match.featured.FeaturedProfileFragment;
import app.match.featured.ShowSuperLikeDialogAction;
import app.match.recommend.MatchActionButtons;

/**
 * Kind 0 shows the profile dialog, and kind 1 runs the function held in showGoodsDialog.element at
 * call time. Kind 2 re-enables the match buttons. Other kinds throw a NullPointerException.
 */
public final class ShowDialogOrFinishAction extends u3.w.c.k implements u3.w.b.a {
    public final int kind;
    public final Object target;

    @Override // u3.w.b.a
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((u3.w.b.a) ((ShowSuperLikeDialogAction) this.target).showGoodsDialog.element).invoke();
            } else if (i == 2) {
                MatchActionButtons matchActionButtons = ((ShowSuperLikeDialogAction) this.target).holder.fragment.cardController;
                // cardController may be null; kind 2 then does nothing.
                if (matchActionButtons != null) {
                    matchActionButtons.enableButtons();
                }
            } else {
                throw null;
            }
        } else {
            FeaturedProfileFragment.showProfileDialog(((ShowSuperLikeDialogAction) this.target).holder.fragment);
        }
        return u3.o.a;
    }

    public ShowDialogOrFinishAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}

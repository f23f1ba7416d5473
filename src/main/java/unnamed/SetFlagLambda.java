/*
 * Calls LikeCardFragment.refreshGuide on the fragment reached through a LikeCardFragmentHolder's
 * this$0, passing true for kind 0 and false for kind 1.
 */
package unnamed;

import app.match.recommend.LikeCardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagLambda extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public SetFlagLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The holder is cast on each invoke, so this$0 is read when the action runs, not when
            // it was created.
            LikeCardFragment.refreshGuide(((LikeCardFragmentHolder) this.owner).this$0, true);
            return Unit.INSTANCE;
        } else if (i == 1) {
            LikeCardFragment.refreshGuide(((LikeCardFragmentHolder) this.owner).this$0, false);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

package unnamed;

import app.base.BaseLoadFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds reload the fragment's data, kind 0 through loadData$default and kind 1 with
 * loadData(false). Other kinds throw a NullPointerException.
 */
public final class DisableGhostModeAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((BaseFragmentHolder) this.target).fragment.loadData(false);
            } else {
                throw null;
            }
        } else {
            BaseLoadFragment.loadData$default(((BaseFragmentHolder) this.target).fragment, false, 1, null);
        }
        return Unit.INSTANCE;
    }

    public DisableGhostModeAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}

package unnamed;

import app.base.BaseLoadFragment;

/**
 * Both kinds reload the fragment's data, kind 0 through loadData$default and kind 1 with
 * loadData(false). Other kinds throw a NullPointerException.
 */
public final class DisableGhostModeAction extends u3.w.c.k implements u3.w.b.a {
    public final int kind;
    public final Object target;

    @Override // u3.w.b.a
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
        return u3.o.a;
    }

    public DisableGhostModeAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}

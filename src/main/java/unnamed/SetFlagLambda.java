package unnamed;

import app.match.recommend.LikeCardFragment;

/**
 * Kind 0 calls refreshGuide with true and kind 1 with false on the same LikeCardFragment. Any
 * other kind throws NullPointerException.
 */
public final class SetFlagLambda extends u3.w.c.k implements u3.w.b.a {
    public final Object owner;
    public final int kind;

    public SetFlagLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // u3.w.b.a
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            LikeCardFragment.refreshGuide(((LikeCardFragmentHolder) this.owner).this$0, true);
            return u3.o.a;
        } else if (i == 1) {
            LikeCardFragment.refreshGuide(((LikeCardFragmentHolder) this.owner).this$0, false);
            return u3.o.a;
        } else {
            throw null;
        }
    }
}

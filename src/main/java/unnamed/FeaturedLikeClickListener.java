package unnamed;

import android.view.View;

import io.belvinor.match.match.FeaturedLikeDialogView;

// Click handler of the featured like dialog: selector 0 sends a super like, 1 confirms and closes.
public final class FeaturedLikeClickListener extends u3.w.c.k implements u3.w.b.l {
    /**
     * Selector 0 runs the super like listener. Selector 1 passes the sent message first and then
     * runs the cancel listener.
     */
    public final int selector;
    public final Object dialogView;
    public FeaturedLikeClickListener(int selector, Object dialogView) {
        super(1);
        this.selector = selector;
        this.dialogView = dialogView;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                u3.w.c.j.e((View) v, "it");
                ((FeaturedLikeDialogView) dialogView).getOnSuperLikeListener().invoke();
				return u3.o.a;
            }
            case 1: {
                u3.w.c.j.e((View) v, "it");
                u3.w.c.j.e("你的喜欢已送出！", "message");
				i.g.a.a.t.a("你的喜欢已送出！", 0);
				((FeaturedLikeDialogView) dialogView).getOnCancelListener().invoke();
				return u3.o.a;
            }
        }
        // Reached only for a selector outside 0..1; throw null raises NullPointerException.
        throw null;
    }
}

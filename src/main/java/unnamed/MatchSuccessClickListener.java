package unnamed;

import android.view.View;

import io.belvinor.match.match.MatchSuccessView;

// Forwards the ok (selector 0) and cancel (selector 1) clicks of the match success view.
public final class MatchSuccessClickListener extends u3.w.c.k implements u3.w.b.l {
    /**
     * Selector 0 runs the view's ok listener and 1 its cancel listener. Any other value makes
     * invoke throw NullPointerException.
     */
    public final int selector;
    /**
     * Must be a MatchSuccessView, since it is cast on every click.
     */
    public final Object view;
    public MatchSuccessClickListener(int selector, Object view) {
        super(1);
        this.selector = selector;
        this.view = view;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                u3.w.c.j.e((View) v, "it");
                ((MatchSuccessView) view).getOnOkListener().invoke();
				return u3.o.a;
            }
            case 1: {
                u3.w.c.j.e((View) v, "it");
                ((MatchSuccessView) view).getOnCancelListener().invoke();
				return u3.o.a;
            }
        }
        throw null;
    }
}

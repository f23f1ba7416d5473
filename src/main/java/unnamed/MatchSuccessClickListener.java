/*
 * Relays the two button clicks of the match success view to the listeners it exposes. Each
 * listener is fetched at click time, so one set on the view after construction is the one called.
 * Selector 0 reaches the ok listener and 1 the cancel listener; the clicked view is only
 * null-checked.
 */
package unnamed;

import android.view.View;

import io.belvinor.match.match.MatchSuccessView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Forwards the ok (selector 0) and cancel (selector 1) clicks of the match success view.
public final class MatchSuccessClickListener extends Lambda implements Function1 {
    public final int selector;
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
                Intrinsics.checkNotNullParameter((View) v, "it");
                ((MatchSuccessView) view).getOnOkListener().invoke();
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                ((MatchSuccessView) view).getOnCancelListener().invoke();
				return Unit.INSTANCE;
            }
        }
        // Any selector other than 0 or 1 raises NullPointerException here.
        throw null;
    }
}

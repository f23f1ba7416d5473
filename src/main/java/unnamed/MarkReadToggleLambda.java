/*
 * Takes a Boolean and passes it to the MarkReadTracker of a MarkReadRecyclerView, filling one of
 * update's two arguments and leaving the other null. Kind 0 fills the second argument and kind 1
 * the first, so each instance drives only one argument position.
 */
package unnamed;

import app.guide.bubble.AppUtils;
import app.markread.scroll.MarkReadTracker;

import io.belvinor.android.widget.markread.MarkReadRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkReadToggleLambda extends Lambda implements Function1 {
    public final Object recyclerView;
    public final int kind;

    public MarkReadToggleLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.recyclerView = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The incoming value must be a non-null Boolean; unboxing null throws.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            AppUtils.getMarkReadTracker((MarkReadRecyclerView) this.recyclerView).update(null, booleanValue);
            return Unit.INSTANCE;
        } else if (i == 1) {
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            AppUtils.getMarkReadTracker((MarkReadRecyclerView) this.recyclerView).update(booleanValue2, null);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Drives an on-screen guide when invoked with no arguments, and always returns Unit. target is
 * cast to EnclosingCallback. Kind 0 closes that callback's this$0.guide, and kind 1 clicks the
 * view held in $target.
 */
package unnamed;

import io.belvinor.android.widget.guideview.guide.Guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideTargetAction extends Lambda implements Function0 {
    // 0 acts on the guide, 1 clicks the guided view.
    public final int kind;
    public final Object target;

    public GuideTargetAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Guide guide = ((EnclosingCallback) this.target).this$0.guide;
                // When no guide is set, kind 0 does nothing.
                if (guide != null) {
                    guide.dismissAnimated();
                }
                return Unit.INSTANCE;
            case 1:
                ((EnclosingCallback) this.target).$target.performClick();
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

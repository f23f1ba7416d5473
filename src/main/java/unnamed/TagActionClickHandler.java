/*
 * Passes a click on a tag's action icon to the icon click listener of an AddAndReduceTagItemView.
 * The listener gets whether action is ADD and the tag cast to String, and the clicked object
 * passed to invoke is ignored.
 */
package unnamed;

import io.belvinor.match.view.AddAndReduceTagItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagActionClickHandler extends Lambda implements Function1 {
    // 0 always reports the click, 1 only for the add action.
    public final int kind;
    public final Object owner;
    public final Object action;
    public final Object tag;

    public TagActionClickHandler(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.kind = i;
        this.owner = obj;
        this.action = obj2;
        this.tag = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AddAndReduceTagItemView) this.owner).getIvActionClickListener().invoke(Boolean.valueOf(this.action == AddAndReduceTagItemView.ActionType2.ADD), (String) this.tag);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 drops every action that is not ADD, so its listener only ever receives
                // true.
                if (this.action == AddAndReduceTagItemView.ActionType2.ADD) {
                    ((AddAndReduceTagItemView) this.owner).getIvActionClickListener().invoke(Boolean.valueOf(this.action == AddAndReduceTagItemView.ActionType2.ADD), (String) this.tag);
                }
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

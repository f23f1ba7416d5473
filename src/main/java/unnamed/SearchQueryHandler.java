/*
 * Sends a string to the chat view model of a SuccessfulMatchFragment, which is passed in as owner.
 * Kind 0 passes the string to sendText, and kind 1 passes it to sendSticker.
 */
package unnamed;

import app.match.recommend.SuccessfulMatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
    // 0 submits the text, 1 searches for it.
    public final int kind;
    public final Object owner;

    public SearchQueryHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String before kind is checked, so an argument that is not a
        // String throws for every kind.
        String str2 = (String) obj;
        switch (this.kind) {
            case 0:
                ((SuccessfulMatchFragment) this.owner).getChatViewModel().sendText(str2);
                return Unit.INSTANCE;
            case 1:
                ((SuccessfulMatchFragment) this.owner).getChatViewModel().sendSticker(str2);
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

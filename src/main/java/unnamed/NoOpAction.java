/*
 * Provides two shared do-nothing callbacks that take no arguments and return Unit. NO_OP and
 * NO_OP_ALT behave the same, and only a kind other than 0 or 1 differs, since it throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction NO_OP = new NoOpAction(0);
    public static final NoOpAction NO_OP_ALT = new NoOpAction(1);
    public final int kind;

    public NoOpAction(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}

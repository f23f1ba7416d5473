/*
 * Supplies one of two fixed messages saying initialisation is skipped, built only when invoke is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitSkipReason extends Lambda implements Function0 {
    /**
     * Shared instances: crashLib holds kind 1 and riskyDevice kind 0, so the field order does not
     * follow the kind numbers.
     */
    public static final InitSkipReason crashLib = new InitSkipReason(1);
    public static final InitSkipReason riskyDevice = new InitSkipReason(0);
    public final int kind;

    public InitSkipReason(int i) {
        super(0);
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return "ignore risky device, skip init";
        }
        if (i == 1) {
            return "ignore crash lib, skip init";
        }
        throw null;
    }
}

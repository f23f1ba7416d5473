/*
 * Provides do-nothing String callbacks: each of the three shared instances only checks that the
 * argument is non-null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public final int kind;
    /**
     * Shared instances; the three kinds behave alike, so any of them can be passed where a String
     * consumer is needed and nothing should happen.
     */
    public static final EmptyStringConsumer ZERO = new EmptyStringConsumer(0);
    public static final EmptyStringConsumer ONE = new EmptyStringConsumer(1);
    public static final EmptyStringConsumer TWO = new EmptyStringConsumer(2);

    @Override // Function1
    public final Unit invoke(String obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((String) obj, "it");
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyStringConsumer(int i) {
        super(1);
        this.kind = i;
    }
}

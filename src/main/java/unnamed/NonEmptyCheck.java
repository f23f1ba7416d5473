/*
 * Answers a boxed Boolean about the value it was built with, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyCheck extends Lambda implements Function0 {
    // 0 checks a string for content, 1 checks a callback for presence.
    public final int kind;
    public final Object value;

    public NonEmptyCheck(int i, Object obj) {
        super(0);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                // Both null and "" give false, and any string of length 1 or more gives true.
                return Boolean.valueOf(!(str == null || str.length() == 0));
            case 1:
                // Only presence is tested here. The callback is never invoked.
                return Boolean.valueOf(((Function0) this.value) != null);
            default:
                throw null;
        }
    }
}

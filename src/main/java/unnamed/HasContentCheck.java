/*
 * Answers a yes/no question about one of the values stored at construction, chosen by kind: 0
 * whether number is non-null, 1 to 3 whether first, second or third is a non-empty string. Each
 * value is cast to Integer or String only in the branch that reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasContentCheck extends Lambda implements Function0 {
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object number;
    public final Object title;
    public final int count;
    public final int kind;
    public final boolean enabled;

    public HasContentCheck(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, boolean z) {
        super(0);
        this.kind = i;
        this.count = i2;
        this.title = obj;
        this.number = obj2;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
        this.fourth = obj6;
        this.fifth = obj7;
        this.enabled = z;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        // Two flags with opposite defaults: kinds 0 and 3 start from true and clear it, kinds 1
        // and 2 start from false and set it. For kind 3, "ab" has length 2 and keeps true, while
        // "" has length 0 and gives false.
        boolean present = true;
        boolean notEmpty = false;
        if (i == 0) {
            if (((Integer) this.number) == null) {
                present = false;
            }
            return Boolean.valueOf(present);
        } else if (i == 1) {
            // A null first fails at length(); "" gives false and "a" gives true.
            if (((String) this.first).length() > 0) {
                notEmpty = true;
            }
            return Boolean.valueOf(notEmpty);
        } else if (i == 2) {
            if (((String) this.second).length() > 0) {
                notEmpty = true;
            }
            return Boolean.valueOf(notEmpty);
        } else if (i == 3) {
            // length() is never negative, so this is the same test as kinds 1 and 2 written the
            // other way round.
            if (((String) this.third).length() <= 0) {
                present = false;
            }
            return Boolean.valueOf(present);
        } else {
            throw null;
        }
    }
}

/*
 * Shared no-argument actions, exposed as five static singletons, one per index. Indices 0 and 1
 * each show a fixed short toast message through the app's ToastUtils. Indices 2, 3 and 4 do
 * nothing and just return Unit. The instances hold no state apart from index, so callers can reuse
 * the constants.
 */
package unnamed;

import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseToastAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PurchaseToastAction rechargeSuccess = new PurchaseToastAction(0);
    public static final PurchaseToastAction purchaseSuccess = new PurchaseToastAction(1);
    /**
     * The instances for 2 to 4 are no-op callbacks, usable wherever a Function0 is required but
     * nothing should happen.
     */
    public static final PurchaseToastAction placeholderTwo = new PurchaseToastAction(2);
    public static final PurchaseToastAction placeholderThree = new PurchaseToastAction(3);
    public static final PurchaseToastAction placeholderFour = new PurchaseToastAction(4);
    // Selects which of the merged callbacks runs.
    public final int index;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // An index outside 0 to 4, reachable only through the public
                            // constructor, throws a NullPointerException.
                            throw null;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter("\u8d2d\u4e70\u6210\u529f", "message");
            ToastUtils.showShort("\u8d2d\u4e70\u6210\u529f");
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter("\u5145\u503c\u6210\u529f", "message");
        ToastUtils.showShort("\u5145\u503c\u6210\u529f");
        return Unit.INSTANCE;
    }

    public PurchaseToastAction(int i) {
        super(0);
        this.index = i;
    }
}

/*
 * Two shared actions that hold no state. INSTANCE_MEETING (mode 0) shows a short toast saying the
 * day's chances are used up, and INSTANCE_DONE (mode 1) does nothing and returns Unit.
 */
package unnamed;

import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeetingToastAction extends Lambda implements Function0 {
    public static final MeetingToastAction INSTANCE_MEETING = new MeetingToastAction(0);

    public static final MeetingToastAction INSTANCE_DONE = new MeetingToastAction(1);
    public final int mode;

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Only modes 0 and 1 exist; any other mode throws a NullPointerException.
                throw null;
            }

            return Unit.INSTANCE;
        }
        String str = "今天的机会用完啦";
        Intrinsics.checkNotNullParameter(str, "message");
        ToastUtils.showShort(str);
        return Unit.INSTANCE;
    }

    public MeetingToastAction(int i) {
        super(0);
        this.mode = i;
    }
}

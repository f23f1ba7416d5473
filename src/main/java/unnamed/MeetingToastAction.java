package unnamed;

import app.util.ToastUtils;

/**
 * Mode 0 shows a fixed toast and mode 1 does nothing. Both are shared as static instances.
 */
public final class MeetingToastAction extends u3.w.c.k implements u3.w.b.a {
    public static final MeetingToastAction INSTANCE_MEETING = new MeetingToastAction(0);

    public static final MeetingToastAction INSTANCE_DONE = new MeetingToastAction(1);
    public final int mode;

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }

            return u3.o.a;
        }
        String str = "今天的机会用完啦";
        u3.w.c.j.e(str, "message");
        ToastUtils.show(str, 0);
        return u3.o.a;
    }

    public MeetingToastAction(int i) {
        super(0);
        this.mode = i;
    }
}

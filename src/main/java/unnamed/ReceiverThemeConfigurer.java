package unnamed;

import android.content.Context;

import app.commercial.recharge.FirstChargeSpanBuilder;
import app.guide.bubble.AppUtils;

/**
 * Kinds 0 and 1 do the same thing: set the receiver's b to a color looked up through the
 * fragment's context. Other kinds throw a NullPointerException.
 */
public final class ReceiverThemeConfigurer extends u3.w.c.k implements u3.w.b.l {
    public final int kind;
    public final Object target;

    @Override // u3.w.b.l
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                i.a0.a.c receiver = (i.a0.a.c) obj;
                u3.w.c.j.e(receiver, "$receiver");
                // The context is read when invoke runs, not when the configurer is built, so the
                // fragment must have one at that moment.
                Context context = ((FirstChargeSpanBuilder) this.target).fragment.getContext();
                u3.w.c.j.d(context, "context");
                receiver.b = AppUtils.getColor(context, 2131099931);
            } else {
                throw null;
            }
        } else {
            i.a0.a.c receiver = (i.a0.a.c) obj;
            u3.w.c.j.e(receiver, "$receiver");
            Context context = ((FirstChargeSpanBuilder) this.target).fragment.getContext();
            u3.w.c.j.d(context, "context");
            receiver.b = AppUtils.getColor(context, 2131099931);
        }
        return u3.o.a;
    }

    public ReceiverThemeConfigurer(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}

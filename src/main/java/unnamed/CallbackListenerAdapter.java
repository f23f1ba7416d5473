package unnamed;

import i.j.c.b_2;

public final class CallbackListenerAdapter implements b_2 {
    public final Object callback;
    public final int kind;

    public CallbackListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.callback = obj;
    }

    /**
     * Both kinds ignore the int argument and run the same callback. Other kinds throw
     * NullPointerException.
     */
    @Override // i.j.c.b_2
    public final void a(int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            ((u3.w.b.a) this.callback).invoke();
        } else if (i2 == 1) {
            ((u3.w.b.a) this.callback).invoke();
        } else {
            throw null;
        }
    }
}

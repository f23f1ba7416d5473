package unnamed;

/**
 * Three shared instances whose kinds all take a String and return without using it. A kind above 2
 * throws a NullPointerException.
 */
public final class EmptyStringConsumer extends u3.w.c.k implements u3.w.b.l {
    public final int kind;
    public static final EmptyStringConsumer ZERO = new EmptyStringConsumer(0);
    public static final EmptyStringConsumer ONE = new EmptyStringConsumer(1);
    public static final EmptyStringConsumer TWO = new EmptyStringConsumer(2);

    @Override // u3.w.b.l
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                u3.w.c.j.e((String) obj, "it");
                return u3.o.a;
            }
            u3.w.c.j.e((String) obj, "it");
            return u3.o.a;
        }
        u3.w.c.j.e((String) obj, "it");
        return u3.o.a;
    }

    public EmptyStringConsumer(int i) {
        super(1);
        this.kind = i;
    }
}

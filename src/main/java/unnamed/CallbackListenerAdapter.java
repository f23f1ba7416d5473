/*
 * Adapts a Kotlin no-argument callback to the wheel picker's OnItemSelectedListener.
 */
package unnamed;

import com.contrarywind.listener.OnItemSelectedListener;
import kotlin.jvm.functions.Function0;

public final class CallbackListenerAdapter implements OnItemSelectedListener {
    public final Object callback;
    public final int kind;

    public CallbackListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.callback = obj;
    }

    @Override // OnItemSelectedListener
    public final void onItemSelected(int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            ((Function0) this.callback).invoke();
        } else if (i2 == 1) {
            ((Function0) this.callback).invoke();
        } else {
            throw null;
        }
    }
}

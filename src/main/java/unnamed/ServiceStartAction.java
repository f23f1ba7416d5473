/*
 * Deferred service start, picked by mode: mode 0 calls startForegroundService and mode 1 calls
 * startService, both with the stored context and intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceStartAction extends Lambda implements Function0 {
    public final int mode;
    public final Object context;
    public final Object intent;

    @Override
    public final Object invoke() {
        // startForegroundService exists from API level 26, and the service it starts must call
        // startForeground soon after.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            ((Context) this.context).startService((Intent) this.intent);
            return Unit.INSTANCE;
        }
        ((Context) this.context).startForegroundService((Intent) this.intent);
        return Unit.INSTANCE;
    }

    public ServiceStartAction(int i, Object obj, Object obj2) {
        super(0);
        this.mode = i;
        this.context = obj;
        this.intent = obj2;
    }
}

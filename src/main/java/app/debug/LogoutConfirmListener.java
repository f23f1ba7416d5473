package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the network debug dialog's buttons act on: the environment switch ($switchInternal) and the
 * screen the dialog was opened from (this$0.this$0).
 */
public final class LogoutConfirmListener {
    public final Function0<Unit> $switchInternal;
    public final Scope this$0;

    public LogoutConfirmListener(NetworkDebugFragment fragment, Function0<Unit> switchInternal) {
        this.$switchInternal = switchInternal;
        this.this$0 = new Scope(fragment);
    }

    /** Holds the network debug screen as this$0. */
    public static final class Scope {
        public final NetworkDebugFragment this$0;

        public Scope(NetworkDebugFragment fragment) {
            this.this$0 = fragment;
        }
    }
}

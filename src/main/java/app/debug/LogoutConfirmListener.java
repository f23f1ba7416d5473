package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the network debug dialog's buttons act on: the environment switch (switchInternal) and the
 * screen the dialog was opened from (scope.fragment).
 */
public final class LogoutConfirmListener {
    public final Function0<Unit> switchInternal;
    public final Scope scope;

    public LogoutConfirmListener(NetworkDebugFragment fragment, Function0<Unit> switchInternal) {
        this.switchInternal = switchInternal;
        this.scope = new Scope(fragment);
    }

    /** Holds the network debug screen as fragment. */
    public static final class Scope {
        public final NetworkDebugFragment fragment;

        public Scope(NetworkDebugFragment fragment) {
            this.fragment = fragment;
        }
    }
}

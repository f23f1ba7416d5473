/*
 * Deferred call that reports a connection state for a named connection through the socket
 * service's static dispatcher. Selector 0 reports CONNECTING and 1 reports CONNECTED; view must be
 * the SocketServiceImpl and name a String, or the casts fail when invoke runs.
 */
package unnamed;

import app.socket.SocketServiceImpl;
import app.socket.event.ConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reports the connecting (selector 0) or connected (selector 1) state for the given name.
public final class ConnectionStateUpdater extends Lambda implements Function0 {
    public final int selector;
    public final Object view;
    public final Object name;
    public ConnectionStateUpdater(int selector, Object view, Object name) {
        super(0);
        this.selector = selector;
        this.view = view;
        this.name = name;
    }
	@Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                SocketServiceImpl.dispatchStatus((SocketServiceImpl)view, (String)name, ConnectionState.CONNECTING);
				return Unit.INSTANCE;
            }
            case 1: {
                SocketServiceImpl.dispatchStatus((SocketServiceImpl)view, (String)name, ConnectionState.CONNECTED);
				return Unit.INSTANCE;
            }
        }
        // Any other selector ends here with a NullPointerException.
        throw null;
    }
}

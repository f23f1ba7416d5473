package unnamed;

import app.socket.SocketServiceImpl;
import app.socket.event.ConnectionState;

// Reports the connecting (selector 0) or connected (selector 1) state for the given name.
public final class ConnectionStateUpdater extends u3.w.c.k implements u3.w.b.a {
    /**
     * Selector 0 dispatches CONNECTING and 1 CONNECTED. Any other value throws
     * NullPointerException.
     */
    public final int selector;
    /**
     * view must be a SocketServiceImpl and name a String, because both are cast on every call.
     */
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
				return u3.o.a;
            }
            case 1: {
                SocketServiceImpl.dispatchStatus((SocketServiceImpl)view, (String)name, ConnectionState.CONNECTED);
				return u3.o.a;
            }
        }
        throw null;
    }
}

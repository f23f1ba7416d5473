package unnamed;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import app.push.util.PushUtilsKt;

/**
 * owner must be a Socket. The arguments passed to call are ignored, and any kind other than 0 or
 * 1 throws.
 */
public final class SocketPingPongLogger implements Emitter.Listener {
    // 0 logs a ping, 1 logs a pong.
    public final int kind;
    public final Object owner;

    public SocketPingPongLogger(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void call(Object[] objArr) {
        switch (this.kind) {
            case 0:
                PushUtilsKt.logDebug((Socket) this.owner, "Socket ping ~", null);
                return;
            case 1:
                PushUtilsKt.logDebug((Socket) this.owner, "Socket pong ~", null);
                return;
            default:
                throw null;
        }
    }
}

package unnamed;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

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
                i.v.a.e.a.r1((Socket) this.owner, "Socket ping ~", null, 2);
                return;
            case 1:
                i.v.a.e.a.r1((Socket) this.owner, "Socket pong ~", null, 2);
                return;
            default:
                throw null;
        }
    }
}

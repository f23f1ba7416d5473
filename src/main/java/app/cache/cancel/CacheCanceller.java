package app.cache.cancel;

import app.update.download.UpdateListenerHolder;

import io.reactivex.functions.Cancellable;

/**
 * Holds no state, so one shared instance serves every subscription; cancelling any of them clears
 * the same static listener.
 */
public final class CacheCanceller implements Cancellable {

    public static final CacheCanceller INSTANCE = new CacheCanceller();

    // Drops the held reference once the subscription is cancelled.
    @Override
    public final void cancel() {
        UpdateListenerHolder.listener = null;
    }
}

package app.debug.batch

/** The flush timer's consumer under the name the socket's console logging uses. */
typealias BatchFlushConsumer<T> = debug.batch.BatchConsumer<T>

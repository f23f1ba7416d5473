/*
 * On each interval tick, drains the buffer's pending queue into its reused items list under the
 * buffer's lock, then passes that list to the callback only when it is not empty.
 */
package debug.batch

import io.reactivex.functions.Consumer

/**
 * A interval consumer
 */
class BatchConsumer<T>(private val buffer: BatchBuffer<T>): Consumer<Long> {
    override fun accept(t: Long?) {
        synchronized(buffer) {
            buffer.items.clear()
            buffer.items.addAll(buffer.queue)
            buffer.queue.clear()
        }
        if (!buffer.items.isEmpty()) {
            buffer.callback?.invoke(buffer.items)
        }
    }

}

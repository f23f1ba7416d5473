package debug.batch

import io.reactivex.disposables.Disposable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Buffer wait to sent
 * @param callback
 */
class BatchBuffer<T>(var callback: ((ArrayList<T>) -> Unit)?) {

    /**
     * Subscription of the interval job
     */
    var disposable: Disposable? = null

    /**
     * Pending items
     */
    val queue: Queue<T> = ConcurrentLinkedQueue()

    /**
     * Interval in milliseconds
     */
    var intervalMillis = 500L

    /**
     * Items handed to the callback
     */
    val items = ArrayList<T>()
}

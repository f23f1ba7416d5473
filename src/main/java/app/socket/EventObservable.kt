/*
 * Bridges one named socket event into an RxJava stream. On subscribe it registers a socket
 * listener that logs each payload, may record it to the floating console, parses it with Gson into
 * the requested class and emits the result. Cancelling the subscription removes that listener
 * again.
 */
package app.socket

import dev.tools.android.sdk.console.FloatConsoleManager
import app.console.ShowConsoleDataTask
import app.config.AppConfig
import app.debug.MainHandler
import app.debug.batch.BatchFlushConsumer
import app.push.util.logDebug
import app.push.util.subscribeSafely
import app.ui.common.GlobalFlags
import com.google.gson.Gson
import io.belvinor.android.sdk.console.ConsoleData
import io.belvinor.android.sdk.console.room.FloatConsoleDatabase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EventObservable<T>(
    private val connection: SocketConnection,
    private val eventName: String,
    private val eventClass: Class<T>,
) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val listener = connection.socket.subscribeSafely(eventName) { args ->
            if (!emitter.isDisposed) {
                // The first argument is taken as the JSON text, so a payload that is not a string
                // throws a ClassCastException here.
                val jsonStr: String = args[0] as String
                val logMsg = "Receive [$eventName] $jsonStr"
                connection.logDebug(logMsg)
                if (GlobalFlags.console || AppConfig.isDebugEnabled()) {
                    val data = ConsoleData(logMsg, "socket")
                    // queue the entry for batched storage, starting the flush timer when it is not running
                    val dao = FloatConsoleDatabase.instance.consoleDao()
                    val buffer = dao.buffer
                    val flushTask = buffer.disposable
                    // The flush timer is started only when no interval is live, so many events
                    // share one timer; its first flush comes one full period after it starts.
                    if (flushTask == null || flushTask.isDisposed) {
                        val period = buffer.intervalMillis
                        buffer.disposable = Observable.interval(period, period, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .subscribe(BatchFlushConsumer(buffer))
                    }
                    dao.buffer.queue.offer(data)
                    if (FloatConsoleManager.isShowing) {
                        MainHandler.handle.post(ShowConsoleDataTask(data))
                    }
                }
                // A payload that parses to null, such as JSON null, is dropped rather than
                // emitted.
                val obj = Gson().fromJson(jsonStr, eventClass)
                obj?.let(emitter::onNext)
            }
        }
        emitter.setCancellable {
            // A new adapter around the same callback compares equal to the registered one, which
            // is how off can find and remove it.
            connection.socket.off(eventName, SocketCallbackAdapter(listener))
        }
    }
}

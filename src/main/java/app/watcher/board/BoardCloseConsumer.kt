package app.watcher.board

import android.app.Service
import io.reactivex.functions.Consumer

/**
 * The board's close button: stops the board's service, which takes its window away.
 */
class BoardCloseConsumer(private val service: Service) : Consumer<Unit> {
    override fun accept(t: Unit) {
        service.stopSelf()
    }
}

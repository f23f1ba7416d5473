package watcher.http.capture

import androidx.room.Room
import debug.notification.DebugNotifier
import dev.tools.android.sdk.watcher.core.ConsoleConfig
import dev.tools.android.sdk.watcher.core.panel.FloatPanel
import dev.tools.android.sdk.watcher.core.panel.FloatPanelHolder
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.belvinor.android.sdk.watcher.http.room.FloatHttpDatabase
import io.belvinor.android.sdk.watcher.http.room.RxHttpCaptureTable
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

/**
 * The HTTP capture module of the debug board: its [interceptor] records each call of the app's client
 * while [enabled], its page lists the records, and records older than 30 minutes are pruned.
 */
class CaptureCleaner : FloatPanelHolder {

    private val panel by lazy { HttpCapturePanel() }

    override fun getPanel(): FloatPanel = panel

    override fun trimOldRecords() {
        val point = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)
        table.deleteBefore(point).subscribe()
    }

    companion object {
        @JvmField
        val instance = CaptureCleaner()

        /**
         * Set together with the debug console's set-up; until then the interceptor only passes calls on.
         */
        @JvmField
        var enabled = false

        val interceptor: Interceptor = CaptureInterceptor()

        val database: FloatHttpDatabase
            get() = FloatHttpDatabase.instance ?: synchronized(this) {
                FloatHttpDatabase.instance ?: Room.databaseBuilder(
                    ConsoleConfig.ctx, FloatHttpDatabase::class.java, "float_http.db"
                ).fallbackToDestructiveMigration().build().also { FloatHttpDatabase.instance = it }
            }

        val table: RxHttpCaptureTable
            get() = database.rxHttpCaptureTable()

        private val notifier by lazy {
            DebugNotifier(ConsoleConfig.ctx, HttpQueryFragment::class.java).apply {
                channelInfo = Pair("http", "网络请求")
                notificationId = 233002
            }
        }

        /**
         * Stores the capture (a later save of the same capture replaces it) and shows it in the
         * notification.
         */
        fun record(capture: HttpCapture) {
            table.save(capture).subscribe()
            notifier.showNotification(capture)
        }
    }
}

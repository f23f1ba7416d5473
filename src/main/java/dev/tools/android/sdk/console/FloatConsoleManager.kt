package dev.tools.android.sdk.console

import android.graphics.Color
import androidx.annotation.ColorInt
import dev.tools.android.sdk.console.db.TrimRecordsCallable
import dev.tools.android.sdk.watcher.core.panel.FloatPanel
import dev.tools.android.sdk.watcher.core.panel.FloatPanelHolder
import io.belvinor.android.sdk.console.room.FloatConsoleDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object FloatConsoleManager : FloatPanelHolder {

    override fun getPanel(): FloatPanel = panel.value

    /**
     * Built on the first getPanel call and reused afterwards.
     */
    val panel = lazy(ConsolePanelSupplier)

    val eventNotifier by lazy(ConsoleEventConfigSupplier)

    /**
     * Eight hex digits are read as alpha first, then red, green and blue.
     */
    val defaultColor = Color.parseColor("#4ce4583e")

    @ColorInt
    var highlightColor = defaultColor

    override fun trimOldRecords() {
        val db = FloatConsoleDatabase.instance
        val dao = db.consoleDao()
        // Cutoff is 30 minutes before now: at 10,000,000 ms it is 8,200,000 ms.
        val point = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)
        // Runs on the io scheduler without blocking the caller; nothing waits for the result.
        Completable.fromCallable(TrimRecordsCallable(dao, point))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    var enabled = true

    /**
     * True once the console has joined the debug board (its panel is built) and is enabled; new console
     * entries are then also shown in the console notification.
     */
    val isShowing: Boolean
        get() = enabled && panel.isInitialized()
}

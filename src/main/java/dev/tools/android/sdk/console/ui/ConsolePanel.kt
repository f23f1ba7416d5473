package dev.tools.android.sdk.console.ui

import android.content.Context
import dev.tools.android.sdk.watcher.core.panel.FloatListPanel
import dev.tools.android.sdk.watcher.core.panel.ListDiffAdapter
import io.belvinor.android.sdk.console.ConsoleData
import io.belvinor.android.sdk.console.room.FloatConsoleDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The console page of the debug board: the stored console entries, newest first, kept up to date
 * while the page is shown.
 */
class ConsolePanel : FloatListPanel<ConsoleData>() {

    private var subscription: Disposable? = null

    override fun title(): String = "Console"

    override fun attach(context: Context) {
        this.context = context
    }

    override fun createAdapter(): ListDiffAdapter<*, ConsoleData> = ConsoleAdapter()

    override fun onShow() {
        subscription?.dispose()
        subscription = FloatConsoleDatabase.instance.consoleDao().observeAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.submit(it) }
    }

    override fun onHide() {
        subscription?.dispose()
    }
}

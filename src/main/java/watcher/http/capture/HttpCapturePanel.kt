/*
 * A FloatListPanel whose adapter follows CaptureCleaner.table.observeAll only while the panel is
 * visible. onShow subscribes and hands each list to adapter.submit on the main thread, and onHide
 * disposes the subscription.
 */
package watcher.http.capture

import android.content.Context
import dev.tools.android.sdk.watcher.core.panel.FloatListPanel
import dev.tools.android.sdk.watcher.core.panel.ListDiffAdapter
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The HTTP page of the debug board: the captured calls, newest first, kept up to date while shown.
 */
class HttpCapturePanel : FloatListPanel<HttpCapture>() {

    private var subscription: Disposable? = null

    override fun title(): String = "Http"

    override fun attach(context: Context) {
        this.context = context
    }

    override fun createAdapter(): ListDiffAdapter<*, HttpCapture> = HttpCaptureAdapter()

    override fun onShow() {
        // Disposing any earlier stream first keeps a repeated onShow from feeding the adapter
        // twice.
        subscription?.dispose()
        subscription = CaptureCleaner.table.observeAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.submit(it) }
    }

    override fun onHide() {
        subscription?.dispose()
    }
}

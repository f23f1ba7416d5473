/*
 * Keeps the latest full list in all and the last search in query. Each new emission and each new
 * search reruns filter, so a search stays applied as captures arrive.
 */
package watcher.http.capture

import android.view.View
import debug.notification.QueryFragment
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The captured calls opened from the HTTP notification; a search keeps the calls whose URL contains
 * the query.
 */
class HttpQueryFragment : QueryFragment() {

    private val adapter = HttpCaptureAdapter()
    private var all: List<HttpCapture> = emptyList()
    private var query = ""
    private var subscription: Disposable? = null

    override val defaultQuery: String
        get() = "Http"

    override fun setupView(view: View) {
        super.setupView(view)
        recyclerView.adapter = adapter
        subscription = CaptureCleaner.table.observeAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                all = it
                filter(query)
            }
    }

    override fun filter(query: String) {
        this.query = query
        // Case-sensitive substring match on url; an empty query keeps every capture.
        adapter.submit(all.filter { query.isEmpty() || it.url.contains(query) })
    }

    override fun clearState() {
        // Ends the observeAll stream opened in setupView.
        subscription?.dispose()
    }
}

/*
 * Subscribes to the console table once the view is set up and keeps the latest full list in all.
 * Each new emission reapplies the last query, so live updates and searches both go through filter.
 * clearState ends the subscription.
 */
package dev.tools.android.sdk.console.ui

import android.view.View
import debug.notification.QueryFragment
import io.belvinor.android.sdk.console.ConsoleData
import io.belvinor.android.sdk.console.room.FloatConsoleDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The console entries opened from the console notification; a search keeps the entries whose type or
 * content contains the query.
 */
class ConsoleEvent : QueryFragment() {

    private val adapter = ConsoleAdapter()
    private var all: List<ConsoleData> = emptyList()
    /**
     * This remembers the last search, so a database emission keeps the current filter.
     */
    private var query = ""
    private var subscription: Disposable? = null

    override val defaultQuery: String
        get() = "Console"

    override fun setupView(view: View) {
        super.setupView(view)
        recyclerView.adapter = adapter
        subscription = FloatConsoleDatabase.instance.consoleDao().observeAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                all = it
                filter(query)
            }
    }

    override fun filter(query: String) {
        this.query = query
        // An empty query keeps every entry; matching is case-sensitive.
        adapter.submit(all.filter { query.isEmpty() || it.type.contains(query) || it.content.contains(query) })
    }

    override fun clearState() {
        subscription?.dispose()
    }
}

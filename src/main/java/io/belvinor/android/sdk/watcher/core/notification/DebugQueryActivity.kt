/*
 * Shows a QueryFragment chosen by the caller. The fragment's class arrives as the "frg" intent
 * extra, is created by reflection and put into the layout container. Once that transaction
 * commits, the toolbar title is set from the fragment. The options menu adds an always-visible
 * search action whose listeners are given this activity.
 */
package io.belvinor.android.sdk.watcher.core.notification

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import io.belvinor.android.sdk.watcher.core.R
import debug.notification.QueryFragment
import debug.notification.SearchCloseListener
import debug.notification.SearchQueryListener

class DebugQueryActivity : AppCompatActivity() {
    var searchView: SearchView? = null
    var fragment: QueryFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_activity_query)
        // If "frg" is missing or is not a Class, this gives null and the activity finishes below;
        // otherwise the class must be a QueryFragment with a no-argument constructor.
        val intentFragment = intent.getSerializableExtra("frg") as? Class<*>
        val queryFragment = intentFragment?.newInstance() as QueryFragment?
        fragment = queryFragment
        if (queryFragment == null) {
            finish()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layContainer, queryFragment)
            .runOnCommit(FragmentTitleUpdater(queryFragment, this)) // updated title
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.add("搜索")
        searchView = SearchView(this)
        searchItem.actionView = searchView
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        searchView?.apply {
            setOnQueryTextListener(SearchQueryListener(this@DebugQueryActivity))
            // The close listener gets both this SearchView and the activity.
            setOnCloseListener(SearchCloseListener(this, this@DebugQueryActivity))
        }
        return super.onCreateOptionsMenu(menu)
    }
}

/*
 * Forwards submitted search text to the activity's current fragment filter, if there is one.
 */
package debug.notification

import androidx.appcompat.widget.SearchView
import io.belvinor.android.sdk.watcher.core.notification.DebugQueryActivity

/**
 * Query listener
 */
class SearchQueryListener
/**
 * Constructor
 * @param activity query activity
 */
(private val activity: DebugQueryActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.fragment?.filter(query)
        return true
    }

    override fun onQueryTextChange(query: String): Boolean {
        // Returning false leaves typing to the SearchView's default handling, so filtering happens
        // only on submit.
        return false
    }

}

/*
 * Holds no state; HistoryListFragment obtains it scoped to the hosting activity.
 */
package app.match.history

import androidx.lifecycle.ViewModel

class HistoryListViewModel : ViewModel() {
}

/*
 * Runnable that copies the fragment's defaultQuery into the activity's action bar title.
 */
package io.belvinor.android.sdk.watcher.core.notification

import debug.notification.QueryFragment

internal class FragmentTitleUpdater(
    private val fragment: QueryFragment,
    private val  activity: DebugQueryActivity
) : Runnable {
    override fun run() {
        activity.supportActionBar?.title = fragment.defaultQuery
    }
}

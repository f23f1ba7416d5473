/*
 * Refetches badge stats on the shared UnreadLiveData instance when invoked.
 */
package app.chat.ui

internal object ResetSessionAction : () -> Unit {

    override fun invoke() {
        val liveData = UnreadLiveData.getInstance()
        liveData.fetchBadgeStats()
    }
}

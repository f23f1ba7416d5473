/*
 * Contract for a header view: it receives controller states and offsets and reports its refresh
 * threshold.
 */
package app.ui.pullrefresh

interface RefreshIndicator {
    fun setState(state: RefreshState)

    fun setOffset(offset: Int)

    fun getRefreshHeight(): Int

    enum class RefreshState {
        IDLE, DRAG_TO_REFRESH, REFRESH, RELEASE_TO_REFRESH, SETTLE
    }
}

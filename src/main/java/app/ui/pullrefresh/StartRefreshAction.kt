/*
 * Callback that puts a controller into REFRESH and updates its indicator before running onRefresh.
 */
package app.ui.pullrefresh

class StartRefreshAction(private val controller: PullRefreshController) : () -> Unit {
    override fun invoke() {
        controller.status =
            PullRefreshController.RefreshStatus.REFRESH
        controller.updateStatus(controller.status)
        controller.onRefresh?.invoke()
    }

}

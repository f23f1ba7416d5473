/*
 * Callback that returns a controller to IDLE and pushes the matching state to its indicator.
 */
package app.ui.pullrefresh

typealias SetIdleCallback = () -> Unit

class ResetToIdleAction(private val controller: PullRefreshController) :
    SetIdleCallback {

    override fun invoke() {
        controller.status = PullRefreshController.RefreshStatus.IDLE
        controller.updateStatus(controller.status)
    }
}

/*
 * Handles a failed recommendation toggle by toasting which action failed and setting the switch to
 * !enabled; for example, a failed attempt to turn it on (enabled true) leaves it off.
 */
package app.location.roam

import app.util.ToastUtils
import io.reactivex.functions.Consumer

internal class RecommendToggleErrorHandler constructor(
    private val fragment: GeneralSettingsFragment,
    private val enabled: Boolean,
) : Consumer<Any?> {
    override fun accept(e: Any?) {
        val err = e as Throwable
        ToastUtils.show(
            text = if (enabled) {
                "开启"
            } else {
                "关闭"
            } + "失败",
        )
        val owner = fragment
        val switchView = owner.binding.recommendSwitch
        val newState = !enabled
        switchView.setOpened(newState)
    }
}

/*
 * Any click runs UpdateChecker.checkUpdate(true), ignoring the clicked view.
 */
package app.chat.ui

import android.view.View
import app.update.UpdateChecker

/**
 * 对应于App的检查更新的事件
 */
internal object UpgradeClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        UpdateChecker.checkUpdate(true)
    }
}

/*
 * A single shared click handler that asks UpdateChecker for an update check, passing true.
 */
package app.location.roam

import android.view.View
import app.update.UpdateChecker

object ResetCacheClick : (View) -> Unit {
    override fun invoke(view: View) {
        UpdateChecker.checkUpdate(true)
    }
}

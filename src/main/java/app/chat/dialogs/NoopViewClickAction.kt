/*
 * A shared view click handler that ignores the clicked view and does nothing.
 */
package app.chat.dialogs

import android.view.View

object NoopViewClickAction : (View) -> Unit {
    override fun invoke(it: View) {
    }
}

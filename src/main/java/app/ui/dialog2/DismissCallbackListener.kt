/*
 * Runs an optional action when a dialog is dismissed; with a null action, dismissal does nothing.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.View

class DismissCallbackListener(
    val view: View,
    val onDismissAction: (() -> Unit)?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        onDismissAction?.invoke()
    }
}

/*
 * Re-enables the fragment's action buttons when a dialog is dismissed; it does nothing if
 * actionHelper is null.
 */
package app.match.recommend

import android.content.DialogInterface

class DismissCloseListener(private val fragment: BaseMatchFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.actionHelper?.enableButtons()
    }
}

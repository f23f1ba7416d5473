/*
 * When the dialog closes, re-enables the host fragment's action buttons; a null action helper
 * makes it a no-op.
 */
package app.match.recommend

import android.content.DialogInterface

class DialogDismissListener(val host: BaseMatchFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        host.actionHelper?.enableButtons()
    }

}

/*
 * Re-enables the fragment's action buttons when the super-like dialog is dismissed, if an action
 * helper exists.
 */
package app.match.recommend

import android.content.DialogInterface

class DialogDismissListener2(
    private val host: SuperLikeDialogAction
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        host.clickHandler.fragment.actionHelper?.enableButtons()
    }
}

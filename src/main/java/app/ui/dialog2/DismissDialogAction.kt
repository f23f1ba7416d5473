/*
 * A no-argument function that dismisses the given dialog when invoked.
 */
package app.ui.dialog2

import android.app.Dialog

/** Closes [dialog]. */
class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

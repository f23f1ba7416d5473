package app.ui.dialog2

import android.app.Dialog

/** A dialog's close button: dismisses the dialog. */
class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}

package app.ui.dialog2

import app.ui.sheet.SheetDialog

/** Closes the sheet; the pick listener it was shown with gets nothing. */
class DismissSheetAction(private val sheet: SheetDialog, private val listener: Any?) : () -> Unit {
    override fun invoke() {
        sheet.dialog.dismiss()
    }
}

package app.ui.dialog2

import app.ui.sheet.SheetDialog
import io.belvinor.android.core.data.Hometown

/** Closes the sheet and hands the picked hometown to [listener]. */
class HometownSelectedAction(private val sheet: SheetDialog, private val listener: (Hometown) -> Unit) : (Hometown) -> Unit {
    override fun invoke(hometown: Hometown) {
        sheet.dialog.dismiss()
        listener(hometown)
    }
}

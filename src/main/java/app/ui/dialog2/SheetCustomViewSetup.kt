package app.ui.dialog2

import android.view.View
import app.ui.sheet.SheetDialog

/** Makes [view] the content of the sheet being built. */
class SheetCustomViewSetup(private val view: View) : (SheetDialog.Builder) -> Unit {
    override fun invoke(builder: SheetDialog.Builder) {
        builder.contentView = view
    }
}

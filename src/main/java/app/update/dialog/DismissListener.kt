/*
 * A dialog callback that does nothing, for buttons that need no action of their own.
 */
package app.update.dialog

import android.content.DialogInterface

internal object DismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}

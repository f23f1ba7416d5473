/*
 * Rx action that dismisses the wrapped dialog each time it runs.
 */
package app.sharecard

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

class DialogDismisser(private val dialog : AlertDialog) : Action {

    override fun run() {
        dialog.dismiss()
    }
}

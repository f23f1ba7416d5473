/*
 * Builds a click handler that passes each click to the envelope dialog's negative-button listener.
 */
package app.chat.dialogs

import android.view.View
import io.belvinor.match.chat.widget.ChatEnvelopeDialogView

fun EnvelopeNegativeClickAction(view: ChatEnvelopeDialogView): (View) -> Unit {
    return {
        view.onNegativeButtonClickListener()
    }
}

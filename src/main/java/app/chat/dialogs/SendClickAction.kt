/*
 * Builds a click handler that calls the input layout's onSendDrugListener on every click.
 */
package app.chat.dialogs

import android.content.Context
import android.view.View
import io.belvinor.match.chat.widget.ChatInputLayout

fun SendClickAction(
    layout: ChatInputLayout,
    context: Context
): (View) -> Unit {
    return {
        layout.onSendDrugListener()
    }
}

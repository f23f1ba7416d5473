/*
 * Builds a click handler that calls the optional listener; if the listener is null, clicks do
 * nothing.
 */
package app.chat.dialogs

import android.view.View

fun ButtonClickInvoker(
    btnText: String,
    onButtonClickListener: (() -> Unit)?
): (View) -> Unit {
    return {
        onButtonClickListener?.invoke()
    }
}

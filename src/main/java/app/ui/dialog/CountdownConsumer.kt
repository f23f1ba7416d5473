/*
 * Shows each received value, minus one, as the dialog's cancel countdown next to the given text.
 */
package app.ui.dialog

import io.reactivex.functions.Consumer
import io.belvinor.match.base.widget.CustomDialogView

class CountdownConsumer(private val dialogView: CustomDialogView, private val text: String, countDown: Int, private val callback: (String) -> Unit) : Consumer<Long> {
	override fun accept(t: Long) {
		// For example, receiving 5 displays 4.
		dialogView.setCancelCountdown(text, t - 1)
	}
}

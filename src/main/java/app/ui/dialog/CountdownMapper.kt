/*
 * Maps a tick index to the remaining count: with countDown 10, tick 0 gives 10 and tick 3 gives 7.
 */
package app.ui.dialog

import io.reactivex.functions.Function
import io.belvinor.match.base.widget.CustomDialogView

class CountdownMapper(dialogView: CustomDialogView, text: String, private val countDown: Int, private val callback: (String) -> Unit) : Function<Long, Long> {
	override fun apply(t: Long): Long = countDown - t
}

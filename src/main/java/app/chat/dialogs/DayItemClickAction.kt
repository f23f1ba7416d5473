/*
 * A zero-argument callback that calls listener with a one-based position derived from index.
 */
package app.chat.dialogs

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.Conversation

class DayItemClickAction(
    val index: Int,
    val holder: ViewGroup,
    val orders: IntArray,
    val data: List<*>,
    val currentDay: Int,
    val conversation: Conversation,
    val listener: (Int) -> Unit
) : () -> Unit {

    /**
     * Only index is read here, so index 0 calls listener(1); the other constructor fields are held
     * but unused by invoke.
     */
    override fun invoke() = listener((index + 1))
}

/*
 * Callback whose single action is asking the card content to update its scroll bar.
 */
package app.match.card.ui

import android.content.Context
import io.belvinor.match.match.card.MatchCardContent

class MatchCardRefresher(
    val content: MatchCardContent,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        content.updateScrollBar()
    }
}

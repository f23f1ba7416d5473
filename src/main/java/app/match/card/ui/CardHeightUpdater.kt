/*
 * Runnable that resizes the card head avatar to content height minus header offset, skipped once
 * cardHeight is set.
 */
package app.match.card.ui

import android.content.Context
import io.belvinor.match.match.card.MatchCardContent

class CardHeightUpdater(
    val content: MatchCardContent,
    context: Context
) : Runnable {

    override fun run() {
        if (content.cardHeight != null) {
            return
        }

        content.binding.cardHead.resizeAvatar(content.height - content.headerOffset)
    }
}

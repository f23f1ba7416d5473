package app.sharecard

import io.belvinor.match.match.card.MatchCardContent

class CardWidthUpdater(
        private val content : MatchCardContent
) : Runnable {

    /**
     * Sets a 3:4 card; a width of 360 gives a height of 480.
     */
    override fun run() {
        // height is 4/3 of the width
        val ch = (content.width / 3f * 4).toInt()
        content.cardHeight = ch
        content.binding.cardLayout.applyHeight(ch)
        // the head (photo over name and age) fits the card, as CardHeightUpdater sizes it
        content.binding.cardHead.resizeAvatar(ch - content.headerOffset)
    }
}

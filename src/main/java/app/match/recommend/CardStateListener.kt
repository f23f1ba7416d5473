package app.match.recommend

// Card state listener - draw prize card (0) / recommend more card (1)
class CardStateListener(
    private val kind: Int,
    private val owner: CardPagerLayoutRunnable
) : Function2<Int, Boolean, Unit> {

    /**
     * Kind 0 always removes the card and reloads only when flagged. Kind 1 refreshes when flagged
     * and otherwise removes the card. Any other kind throws.
     */
    override fun invoke(position: Int, flag: Boolean) {
        if (kind == 0) {
            // Draw prize: remove card, reload when flagged
            owner.owner.fragment.removeCard(position)
            if (flag) {
                owner.owner.fragment.reload()
            }
        } else if (kind == 1) {
            if (flag) {
                // Recommend more: refresh cards
                owner.owner.fragment.refreshCards()
            } else {
                owner.owner.fragment.removeCard(position)
            }
        } else {
            throw NullPointerException()
        }
    }
}

/*
 * Delayed task that shows the card button guide only if the holder's fragment is still added.
 */
package app.match.recommend

class DeferredShowRunnable(
    private val holder: CancelCallback
) : Runnable {
    override fun run() {
        if (holder.fragment.isAdded) {
            holder.fragment.showCardBtnGuide(
                holder.binding,
                EmptyAction3
            )
        }
    }
}

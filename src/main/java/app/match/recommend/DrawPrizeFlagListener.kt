/*
 * Forwards the draw-prize flag to the holder's onPrizeSelected, together with the holder's layout
 * position at call time.
 */
package app.match.recommend

class DrawPrizeFlagListener(val listener: DrawPrizeCheckListener) : (Boolean) -> Unit {
    override fun invoke(drawNewPrize: Boolean) {
        val holder = listener.holder
        holder.onPrizeSelected.invoke(holder.getLayoutPosition(), drawNewPrize)
    }
}

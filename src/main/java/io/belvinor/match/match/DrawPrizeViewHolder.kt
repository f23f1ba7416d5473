/*
 * Holds one draw-prize row for MatchCard items, inflated as ListItemDrawPrizeBinding. createBinder
 * builds its binding block from this holder alone, so the item itself is not passed on.
 */
package io.belvinor.match.match

import android.view.ViewGroup
import app.match.recommend.DrawPrizeBinder
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemDrawPrizeBinding

class DrawPrizeViewHolder(
    parent: ViewGroup,
) : BindingViewHolder<ListItemDrawPrizeBinding, MatchCard>(parent, ListItemDrawPrizeBinding::inflate) {

    /**
     * Both hooks start as no-op objects. Until they are set, a selection does nothing and the
     * prize reads as hidden.
     */
    var onPrizeSelected: (Int, Boolean) -> Unit = DrawPrizeNoopCallback
    var isPrizeVisible: () -> Boolean = DrawPrizeFalseSupplier

    override fun createBinder(item: MatchCard): ListItemDrawPrizeBinding.() -> Unit {
        return DrawPrizeBinder(this)
    }

    private object DrawPrizeNoopCallback : ((Int, Boolean) -> Unit) {
        override fun invoke(p1: Int, p2: Boolean) {}
    }

    private object DrawPrizeFalseSupplier : (() -> Boolean) {
        override fun invoke(): Boolean = false
    }
}

package app.match.recommend

import app.ui.binding.DrawPrizeBinding
import io.belvinor.match.match.DrawPrizeViewHolder

class DrawPrizeBinder(val holder: DrawPrizeViewHolder) : Function1<DrawPrizeBinding, Unit> {
    override operator fun invoke(binding: DrawPrizeBinding) {
        // The card's result goes to the holder's prize listener with the holder's position.
        binding.rightCard.onSuccessCallBack = DrawPrizeFlagListener(this)
        // The holder's prize visibility is applied after the success callback is registered.
        binding.rightCard.currentCardIsDrawPrize = holder.isPrizeVisible
    }
}

/** The binder of a draw-prize holder, as the prize flag listener names it. */
typealias DrawPrizeCheckListener = DrawPrizeBinder

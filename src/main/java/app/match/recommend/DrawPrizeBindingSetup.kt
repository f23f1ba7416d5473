package app.match.recommend

import app.ui.binding.DrawPrizeBinding
import io.belvinor.match.match.DrawPrizeViewHolder

class DrawPrizeBindingSetup(private val holder: DrawPrizeViewHolder) : Function1<DrawPrizeBinding, Unit> {
    override operator fun invoke(view: DrawPrizeBinding) {
        view.rightCard.setOnSuccessCallBack {
            // Only a successful result sets the prize flag and redraws the whole adapter. A
            // failure changes nothing.
            if (it) {
                holder.adapter.refreshDrawPrizeFlag(true)
                holder.adapter.notifyDataSetChanged()
            }
        }
        // The holder's prize visibility is applied after the success callback is registered.
        view.rightCard.setCurrentCardIsDrawPrize(holder.isPrizeVisible)
    }
}

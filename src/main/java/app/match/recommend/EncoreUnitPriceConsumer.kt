/*
 * Takes the product list and finds the single-unit product. It stores that product's per-unit
 * price as the fragment's killDuration and shows the kill guide. It then pushes the new count into
 * each recommend-more card view and redraws that card's start text.
 */
package app.match.recommend

import app.match.card.ui.RecommendDialogConfig
import app.push.util.applySpanText
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.ProductListResponse
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.match.card.RecommendMoreCardView

class EncoreUnitPriceConsumer<T>(
    private val holder: BaseMatchFragment
) : Consumer<ProductListResponse> {
    override fun accept(response: ProductListResponse) {
        // Only the first product with unitAmount 1 is used; when no product matches, nothing
        // changes.
        response.data.firstOrNull { d ->
            d.unitAmount == 1
        }?.let { price ->
            holder.killDuration = price.perUnitPrice
            holder.showKillGuideIfEmpty()
            // Items that are not recommend-more cards are skipped.
            holder.cardAdapter.data.forEachIndexed { position, d ->
                if (!(d as MatchCard).isRecommendMore) {
                    return@forEachIndexed
                }
                val card = holder.cardAdapter.getItemOrNull(position) as MatchCard? ?: return@forEachIndexed
                (holder.cardAdapter.getViewByPosition(position, R.id.moreContent) as? RecommendMoreCardView)?.let { view ->
                    view.maxCount = holder.killDuration
                    val data = RecommendDialogConfig(view)
                    applySpanText(view.binding.tvStart, data)
                }
            }
        }
    }
}

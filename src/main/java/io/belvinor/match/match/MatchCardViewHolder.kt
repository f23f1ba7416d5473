/*
 * Holds one match card row. createBinder passes both this holder and the item to MatchCardBinder,
 * so holder state such as cardHeight is available while binding.
 */
package io.belvinor.match.match

import android.view.ViewGroup
import app.match.recommend.MatchCardBinder
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemMatchBinding

class MatchCardViewHolder(
    parent: ViewGroup,
) : BindingViewHolder<ListItemMatchBinding, MatchCard>(parent, ListItemMatchBinding::inflate) {

    var cardHeight = 0

    override fun createBinder(item: MatchCard): ListItemMatchBinding.() -> Unit {
        return MatchCardBinder(this, item)
    }
}

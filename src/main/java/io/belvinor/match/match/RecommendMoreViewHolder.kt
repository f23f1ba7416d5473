/*
 * Shows a recommended MatchCard in a list row whose root view is a RecommendMoreCardView.
 * ListItemInflater builds the binding, and createBinder hands the holder itself to
 * RecommendMoreBinder. That binder can therefore reach the public selectListener and
 * countProvider, which callers may replace before binding.
 */
package io.belvinor.match.match

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemRecommendMoreBinding
import io.belvinor.match.match.card.RecommendMoreCardView
import app.match.recommend.RecommendMoreBinder
import java.util.Objects

class RecommendMoreViewHolder(parent: ViewGroup) :
    BindingViewHolder<ListItemRecommendMoreBinding, MatchCard>(parent, ListItemInflater) {
    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a listener.
     */
    var selectListener: (position: Int, isSuper: Boolean) -> Unit = { _, _ -> }
    /**
     * Reports zero until a caller supplies a real count.
     */
    var countProvider: () -> Int = { 0 }

    object ListItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ListItemRecommendMoreBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup,
            addToParent: Boolean,
        ): ListItemRecommendMoreBinding {
            // attachToRoot is false, so inflate returns the row's own root rather than the parent,
            // and attaching is left to the addToParent check.
            val view = inflater.inflate(R.layout.list_item_recommend_more, parent, false)
            if (addToParent) {
                parent.addView(view)
            }
            Objects.requireNonNull(view, "rootView")
            // The layout's root must be a RecommendMoreCardView or this cast throws; the same view
            // is passed as both the binding root and its card field.
            return (view as RecommendMoreCardView).let {
                ListItemRecommendMoreBinding(it, it)
            }
        }
    }

    override fun createBinder(item: MatchCard): ListItemRecommendMoreBinding.() -> Unit {
        return RecommendMoreBinder(this)
    }
}

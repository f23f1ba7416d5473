package app.profile.edit2

import app.ui.binding.DualTextBinding
import io.belvinor.android.core.data.SearchResult

class SearchResultSubtitleBinder(private val item: SearchResult) : (DualTextBinding) -> Unit {

    override fun invoke(itemView: DualTextBinding) {
        // Empty parts are dropped so no stray separator appears: name "A" with an empty location
        // gives "A".
        itemView.tvContent.text = listOf(
            item.name, item.location
        ).filter { it.isNotEmpty() }.joinToString(separator = "，")
    }
}

/*
 * Sets a search row's text to the result's name and location, dropping empty values and joining
 * the rest with a full-width comma.
 */
package app.profile.edit2

import io.belvinor.match.databinding.ListItemSearchBinding
import io.belvinor.android.core.data.SearchResult

class SearchResultSubtitleBinder(private val item: SearchResult) : (ListItemSearchBinding) -> Unit {

    override fun invoke(binding: ListItemSearchBinding) {
        binding.tvContent.text = listOf(
            item.name, item.location
        ).filter { it.isNotEmpty() }.joinToString(separator = "，")
    }
}

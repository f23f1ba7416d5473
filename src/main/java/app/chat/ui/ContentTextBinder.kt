/*
 * Sets one quick-reply suggestion's text on a row's tvContent.
 */
package app.chat.ui

import io.belvinor.match.databinding.ListItemSuggestedBinding

/** Shows one quick-reply suggestion. */
class ContentTextBinder(private val item: String) : (ListItemSuggestedBinding) -> Unit {
    override operator fun invoke(binding: ListItemSuggestedBinding) {
        binding.tvContent.text = item
    }
}

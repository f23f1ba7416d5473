/*
 * Binder that writes its string into an emoji row's text view.
 */
package app.chat.ui

import io.belvinor.match.databinding.ListItemEmojiBinding

class TextItemBinder(private val item: String) : (ListItemEmojiBinding) -> Unit {
    override operator fun invoke(binding: ListItemEmojiBinding) {
        binding.tvContent.text = item
    }
}

/*
 * Sends the key of the chosen sticker as text; the item at that position must be a Sticker, or the
 * cast throws.
 */
package app.chat.ui

import io.belvinor.android.core.data.Sticker

class StickerSelectAction(private val holder: ItemHolder) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        holder.delegate.onSendText((holder.items[position] as Sticker).key)
    }
}

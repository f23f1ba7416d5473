package app.chat.ui

import core.common.image.loadWith
import app.ui.binding.ListItemStickerBinding
import io.belvinor.android.core.data.Sticker

internal class StickerImageBinder(private val item: Sticker) : (ListItemStickerBinding) -> Unit {

  override fun invoke(binding: ListItemStickerBinding) {
    loadWith(binding.imageView, item.static, RequestOptionsInit)
  }
}

package app.chat.ui

import app.image.load.loadWith
import app.ui.binding.FrameImageBinding
import io.belvinor.android.core.data.Sticker

internal class StickerEmojiBinder(private val item: Sticker) : (FrameImageBinding) -> Unit {

  override fun invoke(binding: FrameImageBinding) {
    loadWith(binding.ivEmoji, item.static, RequestOptionsInit)
  }
}

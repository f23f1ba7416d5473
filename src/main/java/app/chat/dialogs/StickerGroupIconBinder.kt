/*
 * Builds a binder that loads the sticker group's icon into the item's ivIcon through
 * loadWithDefaults.
 */
package app.chat.dialogs

import app.image.load.loadWithDefaults
import app.ui.binding.TwoImageFrameBinding
import io.belvinor.android.core.data.StickerGroup

fun StickerGroupIconBinder(stickerGroup: StickerGroup): (TwoImageFrameBinding) -> Unit {
    return {
        it.ivIcon.loadWithDefaults(stickerGroup.icon)
    }
}

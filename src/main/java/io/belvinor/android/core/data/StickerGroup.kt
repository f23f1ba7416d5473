/*
 * Plain data holder for one sticker group, whose fields all default to empty.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class StickerGroup(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val stickers: List<Sticker> = emptyList()
) {
}

/*
 * List response of sticker groups that also carries a last-modified string and a replaceable,
 * mutable map of stickers keyed by string.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
open class StickerGroupsResponse(
    val lastModifiedAt: String = "",
    var stickerMap: MutableMap<String, Sticker> = mutableMapOf()
) : ListResponse<StickerGroup>()

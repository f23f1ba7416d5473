package io.belvinor.android.core.data.match

import androidx.annotation.Keep

/**
 *
 * 被杀弹窗
 **/
@Keep
data class KilledPopup(
    val cardBlock: CardBlock? = null,
    val reviveInfo: ReviveInfo? = null
)

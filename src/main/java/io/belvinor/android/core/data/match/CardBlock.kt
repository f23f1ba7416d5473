package io.belvinor.android.core.data.match

import androidx.annotation.Keep

/**
 *
 *  弹窗中的 card 字段
 **/
@Keep
data class CardBlock(
    val position: Int = 1,
    val imgUrl: String = "",
    val text: String = "",
    val button: String = "",
    val buttonUrl: String = "",
    val subtitle: String = ""
)

package io.belvinor.android.core.data.chat

import androidx.annotation.Keep

/**
 *
 *  系统通知消息中的 payload 字段
 **/
@Keep
data class Payload(
    var text: String = "",
    val button: String = "",
    val linkUrl: String = "",
    val count: Int = 0,
    val day: Int = 0,
    val sticker: String = ""
)

package io.belvinor.android.core.data.chat

import androidx.annotation.Keep

/**
 *
 *  推送消息结构中的消息字段
 **/
@Keep
data class PushMsg(
    val title: String,
    val text: String,
    val extraMap: Map<String, String>)

package io.belvinor.android.core.data.chat

import androidx.annotation.Keep

/**
 *
 *  发送消息任务
 **/
@Keep
data class SendingTask(
    val conversation: Conversation,
    val message: ChatMessage,
    val silent: Boolean,
    val markAsRead: Boolean
)

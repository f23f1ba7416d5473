/*
 * Binds ListResponse to ChatMessage items and adds no fields of its own.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.chat.ChatMessage

@Keep
class ChatMessageListResponse : ListResponse<ChatMessage>()

/*
 * Binds ListResponse to Conversation items and adds no fields of its own.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.chat.Conversation

@Keep
class ConversationListResponse : ListResponse<Conversation>()

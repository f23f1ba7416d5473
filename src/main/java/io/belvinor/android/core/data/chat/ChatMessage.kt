/*
 * Models one chat message for a multi-item list adapter. Identity and time fall back to localId
 * and localCreatedAt until server values exist, and text or sticker rows depend on the sender.
 */
package io.belvinor.android.core.data.chat

import androidx.annotation.Keep
import app.core.clock.Timed
import app.core.identity.Identifiable
import app.push.util.isCurrentUser
import app.ui.common.DateUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.ErrorResponse

@Keep
open class ChatMessage(
  var type: String = "",
  val id: String = "",
  var payload: Payload? = null,
  var user: User? = null,
  var conversationId: String = "",
  var description: String = "",
  val createdAt: String = "",
  var status: Int = 0,
  var error: ErrorResponse? = null,
  var shouldShowTimestamp: Boolean = false,
  var localId: String = "",
  var localCreatedAt: Long = -1L
) : Timed, Identifiable, Comparable<ChatMessage>, MultiItemEntity {

  /**
   * The server id wins; localId is used only while id is empty.
   */
  override fun id() = if (id.isEmpty()) localId else id

  open fun type(): String = ""

  override fun compareTo(other: ChatMessage) = time().compareTo(other.time())

  /**
   * A message without createdAt is timed by localCreatedAt, which stays -1 unless set.
   */
  override fun time() = if (createdAt.isEmpty()) localCreatedAt else DateUtils.parseTime(createdAt)

  /**
   * Reads the type field, not type(). Text maps to 1 or 0 and stickers to 4 or 3 by sender; system
   * is 2, anything else 5.
   */
  override val itemType: Int get() {
    return when (type) {
      "text" -> if (user.isCurrentUser()) 1 else 0
      "sticker" -> if (user.isCurrentUser()) 4 else 3
      "system" -> 2
      else -> 5
    }
  }

  /**
   * Copies this message's localId and timestamp flag onto the given message, so equals matches
   * them.
   */
  fun retain(message: ChatMessage) {
    message.localId = localId
    message.shouldShowTimestamp = shouldShowTimestamp
  }

  override fun equals(other: Any?): Boolean {
    if (other is ChatMessage) {
      val localId = other.localId
      // A non-empty localId on the other message alone decides equality.
      if (localId.isNotEmpty()) {
        return localId == this.localId
      }
    }
    return (other as? Identifiable)?.id()?.let { id() == it } ?: super.equals(other)
  }

  override fun hashCode() = 17 * 31 + id().hashCode()

  fun day(startedAt: String): Int {
    // Example: 36 hours after startedAt gives 129600000 / 86400000 = 1, so day 2.
    val messageTime = DateUtils.parseTime(createdAt)
    val startTime = DateUtils.parseTime(startedAt)
    // 86400000 milliseconds per day
    return ((messageTime - startTime) / 86400000).toInt() + 1
  }
}

/*
 * Parcelable conversation summary, ordered by updatedAt and identified by server id with localId
 * as fallback. Equality and hash both use that id, so two instances with the same id are equal
 * whatever their other fields hold.
 */
package io.belvinor.android.core.data.chat

import android.os.Parcelable
import androidx.annotation.Keep
import app.core.clock.Timed
import app.core.identity.Identifiable
import app.ui.common.DateUtils
import io.belvinor.android.core.data.User
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Conversation(
  var id: String = "",
  val type: String = "",
  var localId: String = "",
  var description: String = "",
  val startedAt: String = "",
  var updatedAt: String = "",
  var unread: Boolean = false,
  var status: String = "frozen",
  var user: User? = null,
  var isPrivateChat: Boolean = false,
  var isMentioned: Boolean = false,
  val dayInfo: DayInfo? = null,
  @Transient
  var hideStatus: Boolean = false,
  val suggestions: List<String> = ArrayList(),
  var lastUserMessageTime: String = "",
  val matchId: String = "",
  val exchangedWechat: Boolean = false,
  val superlike: Boolean = false,
  val restarterId: String = "",
  val sentDrug: Boolean = false
) : Timed, Identifiable, Comparable<Conversation>, Parcelable {

  override fun id() = if (id.isEmpty()) localId else id

  /**
   * Returns a constant and ignores the type property.
   */
  fun type(): String = ""

  override fun compareTo(other: Conversation) = time().compareTo(other.time())

  /**
   * Ordering follows the last update, not startedAt.
   */
  override fun time(): Long = DateUtils.parseTime(updatedAt)

  /**
   * Any Identifiable with the same id() counts as equal, not only another Conversation.
   */
  override fun equals(other: Any?): Boolean = (other as? Identifiable)?.id()?.let { id() == it }
    ?: super.equals(other)

  override fun hashCode(): Int = 17 * 31 + id().hashCode()
}

/*
 * Holds one card of a swipe deck and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so adding
 * or reordering a constructor field means changing both. viewType picks the list row layout
 * through itemType, while status, superlike and localShowAnim decide in needAnim whether the
 * superlike animation plays. Equality and hashing use only the id, so two cards with the same id
 * count as one in sets and maps.
 */
package io.belvinor.android.core.data.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable
import app.push.util.isCurrentUser
import io.belvinor.android.core.data.User
import java.util.Date
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class MatchCard constructor(
    var id: String = "",
    val userProfile: User? = null,
    val pairId: String = "",
    var status: String = MATCH_STATUS_READY,
    var localCadTracked: Boolean = false,
    val deckRank: Int = 0,
    val expirationNotice: String = "",
    val recommendReason: String = "",
    var isShare: Boolean = false,
    var cardHeight: Int = 0,
    var superlikeReason: String = "",
    var localShowAnim: Boolean = false,
    val trackInfo: Any? = null,
    val viewType: String = VIEW_TYPE_MATCH,
    val source: String = "",
    var featured: Boolean = false,
    val activated: Boolean = true,
    var isTrack: Boolean = false,
    val recentlyActive: Boolean = false,
    var likedType: String = "",
    var superlike: Boolean = false,
    var cardIsShowed: Boolean = false,
    var fuzzy: Boolean = false,
    var handled: Boolean = false,
    val likeTime: Date? = null,
    val missTime: Date? = null,
) : Parcelable, Identifiable, MultiItemEntity {

  companion object {
    const val VIEW_TYPE_DRAW_PRIZE = "DrawPrizeCard"
    const val VIEW_TYPE_MATCH     = "MatchCard"

    const val MATCH_STATUS_LIKED   = "liked"
    const val MATCH_STATUS_READY   = "ready"

    /**
     * Rebuilds a card by reading the fields in exactly the order writeToParcel writes them; each
     * string is asserted non-null with !!, which holds because every String field is non-nullable
     * when written.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MatchCard> = object : Parcelable.Creator<MatchCard> {
      override fun newArray(size: Int): Array<MatchCard?> = arrayOfNulls(size)
      // A leading int of 1 means a User follows in the parcel, and 0 means userProfile is null.
      override fun createFromParcel(parcel: Parcel): MatchCard = parcel.run {
        MatchCard(
            id = readString()!!,
            userProfile = if (readInt() != 0) User.CREATOR.createFromParcel(this) else null,
            pairId = readString()!!,
            status = readString()!!,
            localCadTracked = readInt() != 0,
            deckRank = readInt(),
            expirationNotice = readString()!!,
            recommendReason = readString()!!,
            isShare = readInt() != 0,
            cardHeight = readInt(),
            superlikeReason = readString()!!,
            localShowAnim = readInt() != 0,
            trackInfo = readValue(Any::class.java.classLoader),
            viewType = readString()!!,
            source = readString()!!,
            featured = readInt() != 0,
            activated = readInt() != 0,
            isTrack = readInt() != 0,
            recentlyActive = readInt() != 0,
            likedType = readString()!!,
            superlike = readInt() != 0,
            cardIsShowed = readInt() != 0,
            fuzzy = readInt() != 0,
            handled = readInt() != 0,
            likeTime = readSerializable() as Date?,
            missTime = readSerializable() as Date?,
        )
      }

    }
  }

  /**
   * The check ignores case, so "SUPER", "super" and "Super" all give true.
   */
  val likedTypeIsSuper: Boolean
    get() = likedType.equals("SUPER", true)

  /** Ids of the cards shown again with this one when the deck reloads (not sent, not parcelled). */
  @Transient
  var reloadList: List<String> = emptyList()

  /** Where the card sits in the list it is shown in (not sent, not parcelled). */
  @Transient
  var position: Int = 0

  /** The card whose reload list a deck refresh fills: this one. */
  val userInfo: MatchCard? get() = this

  val isDrawPrize: Boolean get() = viewType == VIEW_TYPE_DRAW_PRIZE

  val isMatch: Boolean get() = viewType == VIEW_TYPE_MATCH
  val isRecommendMore: Boolean get() = viewType == "EncoreCard"

  /**
   * Returns false at once for draw-prize and encore cards, since only match cards play the
   * superlike animation.
   */
  fun needAnim(): Boolean {
    if (!isMatch) return false
    // Only the liked and ready states allow it: a superlike card in status liked, whose
    // userProfile is not the current user and whose localShowAnim is still false, returns true;
    // once localShowAnim is set, it returns false.
    val canShowSuperLike = status == MATCH_STATUS_LIKED || status == MATCH_STATUS_READY
    return superlike && !userProfile.isCurrentUser() && canShowSuperLike && !localShowAnim
  }

  override fun describeContents(): Int = 0

  // Two identifiable items with the same id are equal
  override fun equals(other: Any?): Boolean =
      (other as? Identifiable)?.id()?.let { id() == it } ?: super.equals(other)
  /**
   * Adds the constant 527 (17 * 31) to the id's hash, so cards with equal ids get equal hashes, as
   * equals requires.
   */
  override fun hashCode(): Int = id().hashCode() + 17 * 31

  /**
   * Maps viewType to the adapter row type: 0 for match cards, 1 for draw-prize cards and 2 for
   * anything else, such as EncoreCard.
   */
  override val itemType: Int get() = when {
    this.isMatch -> 0
    this.isDrawPrize -> 1
    else -> 2
  }

  override fun id(): String = id
  fun type(): String = ""

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // Writes the 1 or 0 flag that createFromParcel checks before it reads a User.
    userProfile?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(pairId)
    parcel.writeString(status)
    parcel.writeInt(if (localCadTracked) 1 else 0)
    parcel.writeInt(deckRank)
    parcel.writeString(expirationNotice)
    parcel.writeString(recommendReason)
    parcel.writeInt(if (isShare) 1 else 0)
    parcel.writeInt(cardHeight)
    parcel.writeString(superlikeReason)
    parcel.writeInt(if (localShowAnim) 1 else 0)
    // writeValue stores a type tag with the value, so trackInfo must be a type that
    // Parcel.writeValue can write.
    parcel.writeValue(trackInfo)
    parcel.writeString(viewType)
    parcel.writeString(source)
    parcel.writeInt(if (featured) 1 else 0)
    parcel.writeInt(if (activated) 1 else 0)
    parcel.writeInt(if (isTrack) 1 else 0)
    parcel.writeInt(if (recentlyActive) 1 else 0)
    parcel.writeString(likedType)
    parcel.writeInt(if (superlike) 1 else 0)
    parcel.writeInt(if (cardIsShowed) 1 else 0)
    parcel.writeInt(if (fuzzy) 1 else 0)
    parcel.writeInt(if (handled) 1 else 0)
    // The dates go through Java serialization, and a null date is written and read back as null.
    parcel.writeSerializable(likeTime)
    parcel.writeSerializable(missTime)
  }
}

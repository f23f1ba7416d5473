/*
 * Holds the tracking fields that dialogs report, together with a companion factory that maps the
 * callers' own argument names onto them. Callers build a track either through the primary
 * constructor or through the companion invoke. The invoke fills only the identity, type, pair,
 * position, card-map, target and payment-type fields, and leaves the rest at their defaults.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import app.user.UserSession

/**
 * The gender default is read from the current session user each time a track is built without one,
 * and is empty when there is no user.
 */
@Keep
data class DialogTrack(
    val oppositeId: String = "",
    val matchId: String = "",
    var type: String = "",
    val gender: String = UserSession.get().user?.gender ?: "",
    val pairId: String = "",
    val conversationId: String = "",
    val matchStatus: String = "",
    var payNominalValue: Double? = null,
    var payRealValue: Double = 0.0,
    var payProductValue: Int = 0,
    var payType: String? = null,
    var matchPosition: String? = null,
    var matchIds: Map<String, String>? = null,
    var targetId: String = "",
    var paymentType: String = "",
    var referrerPage: String = ""
) {
    /**
     * In invoke, the first non-empty candidate wins. For example, an empty otherUserId with userId
     * "u1" gives oppositeId "u1". The type comes from feature, trackInfo, payScene, dialogArg and
     * origintype, in that order, so feature "" with payScene "vip" gives "vip".
     */
    companion object {
        /** The same track under the names the dialogs' callers give its fields. */
        operator fun invoke(
            otherUserId: String = "",
            userId: String = "",
            fillId: String = "",
            matchCardId: String = "",
            cardId: String = "",
            feature: String = "",
            trackInfo: String = "",
            payScene: String = "",
            dialogArg: String = "",
            origintype: String = "",
            pairId: String = "",
            targetMatchCardId: String = "",
            cards: Map<String, String>? = null,
            balanceType: String? = null,
            pageName: String? = null
        ) = DialogTrack(
            oppositeId = otherUserId.ifEmpty { userId.ifEmpty { fillId } },
            matchId = matchCardId.ifEmpty { cardId },
            type = listOf(feature, trackInfo, payScene, dialogArg, origintype).firstOrNull { it.isNotEmpty() }.orEmpty(),
            pairId = pairId,
            matchPosition = pageName,
            matchIds = cards,
            targetId = targetMatchCardId,
            payType = balanceType
        )
    }
}

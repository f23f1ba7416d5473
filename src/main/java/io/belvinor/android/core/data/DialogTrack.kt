package io.belvinor.android.core.data

import androidx.annotation.Keep
import app.user.UserSession

/**
 * gender defaults to the current session user's gender when the object is built, or to empty if
 * there is no user.
 */
@Keep
class DialogTrack(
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
    var paymentType: String = ""
)

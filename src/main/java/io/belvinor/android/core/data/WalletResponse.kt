/*
 * Holds wallet voucher counts, balance, membership and tracking data as a SuccessResponse, with
 * defaults for absent keys.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class WalletResponse(
    var encoreVouchers: Int = 0,
    val balance: Int = 0,
    var superlikeVouchers: Int = 0,
    var restartVouchers: Int = 0,
    var localSaveTimeMills: Long = -1L,
    var membership: String = "",
    val trackInfo: WalletTrackInfo = WalletTrackInfo(),
) : SuccessResponse() {

    /**
     * Matches BASIC in any letter case, so the empty default gives false.
     */
    val isVip get() = membership.equals("BASIC", ignoreCase = true)
}

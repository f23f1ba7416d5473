/*
 * Fills payment info with the superlike voucher count and whether the wallet balance covers the
 * superlike price.
 */
package app.match.track

import com.ralrero.match.proto.PaymentInfo
import app.webview.hybrid.GsonHolder as JsonUtils
import app.pref.AppPrefs
import app.state.AppCache
import io.belvinor.android.core.data.WalletResponse

object SuperlikeBalanceBuilder : (PaymentInfo.Builder) -> Unit {

    override fun invoke(p1: PaymentInfo.Builder) {
        // Prefers the cached wallet and falls back to parsing the stored JSON; with neither,
        // vouchers and balance become 0.
        val currentWallet =
            AppCache.wallet ?: JsonUtils.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)
        p1.voucher = currentWallet?.superlikeVouchers ?: 0
        val diamond = currentWallet?.balance ?: 0
        val tWallet = AppCache.wallet ?: JsonUtils.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)
        // A missing wallet, track info or superlike product makes the price 0.
        val p = tWallet?.trackInfo?.products?.find { it.category == "superlike" }?.price ?: 0
        // The result is stored as a string; for example balance 5 and price 3 give true, balance 2
        // and price 3 give false.
        p1.balance = if (diamond >= p) "true" else "false"
    }
}

/*
 * Fills payment info for the restart product from the in-memory or stored wallet, setting the
 * voucher count and whether the balance covers the restart price.
 */
package app.match.track

import app.pref.AppPrefs
import app.state.AppCache
import app.webview.hybrid.GsonHolder as JsonUtils
import com.ralrero.match.proto.PaymentInfo
import io.belvinor.android.core.data.WalletResponse

object RestartPaymentInfo : Function1<PaymentInfo.Builder, Unit> {
    override fun invoke(builder: PaymentInfo.Builder) {
        // Falls back to the stored wallet JSON when no wallet is held in memory
        val wallet = AppCache.wallet ?: JsonUtils.fromJson(
            AppPrefs.walletJson.get(),
            WalletResponse::class.java
        )
        // Without a wallet, the voucher count is zero.
        builder.voucher = wallet?.restartVouchers ?: 0
        val balance = wallet?.balance ?: 0
        // The wallet is looked up the same way again, and the first product whose category is
        // "restart" is taken.
        val restartProduct = (AppCache.wallet ?: JsonUtils.fromJson(
            AppPrefs.walletJson.get(),
            WalletResponse::class.java
        ))?.trackInfo?.products?.find {
            it.category == "restart"
        }
        // Without a restart product the price is 0, so any balance gives "true". For example, a
        // balance of 5 against a price of 10 gives "false".
        builder.balance = if (balance >= (restartProduct?.price ?: 0)) "true" else "false"
    }
}

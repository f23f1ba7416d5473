/*
 * Fills payment info for the encore product from the in-memory or stored wallet, setting the
 * voucher count and whether the balance covers the encore price.
 */
package app.match.track

import app.pref.AppPrefs
import app.state.AppCache
import app.webview.hybrid.GsonHolder as JsonUtils
import com.ralrero.match.proto.PaymentInfo
import io.belvinor.android.core.data.WalletResponse

object EncorePaymentInfo : Function1<PaymentInfo.Builder, Unit> {
    override fun invoke(builder: PaymentInfo.Builder) {
        // Falls back to the stored wallet JSON when no wallet is held in memory
        val wallet = AppCache.wallet ?: JsonUtils.fromJson(
            AppPrefs.walletJson.get(),
            WalletResponse::class.java
        )
        // Without a wallet, the voucher count is zero.
        builder.voucher = wallet?.encoreVouchers ?: 0
        val balance = wallet?.balance ?: 0
        // The wallet is looked up the same way again, and the first product whose category is
        // "encore" is taken.
        val encoreProduct = (AppCache.wallet ?: JsonUtils.fromJson(
            AppPrefs.walletJson.get(),
            WalletResponse::class.java
        ))?.trackInfo?.products?.find {
            it.category == "encore"
        }
        // Without an encore product the price is 0, so any balance gives "true". For example, a
        // balance of 5 against a price of 10 gives "false".
        builder.balance = if (balance >= (encoreProduct?.price ?: 0)) "true" else "false"
    }
}

package wallet

import app.commercial.recharge.VipFeatureType
import app.event.PauseEvent
import app.net.NetworkHub
import app.pref.AppPrefs
import app.state.AppCache
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.data.WalletResponse
import org.greenrobot.eventbus.EventBus

/**
 * The user's wallet: balance and vouchers. The last fetched wallet is kept in AppCache and stored as
 * AppPrefs.walletJson, where screens read it.
 */
object WalletManager {

    fun currentWallet(): WalletResponse? =
        AppCache.wallet ?: GsonUtils.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)

    /**
     * Hands the wallet to [onSuccess]: the one fetched earlier in this run unless [force], else a
     * fresh one from the server, which is kept. A failed fetch runs [onError] instead.
     */
    fun fetchWallet(
        force: Boolean = false,
        onSuccess: ((WalletResponse) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        val cached = AppCache.wallet
        if (!force && cached != null) {
            onSuccess?.invoke(cached)
            return
        }
        NetworkHub.defaultConfig.newGetRequest("/1.0/wallet/get", WalletResponse::class.java)
            .asObservable()
            .subscribe({
                save(it)
                onSuccess?.invoke(it)
            }, { onError?.invoke() })
    }

    fun fetchWallet(callback: (WalletResponse) -> Unit) = fetchWallet(onSuccess = callback)

    fun getData(callback: (WalletResponse) -> Unit) = fetchWallet(onSuccess = callback)

    /** Counts one voucher of [type] as spent in the kept wallet. */
    fun consumeVoucher(type: VipFeatureType) {
        val wallet = currentWallet() ?: return
        when (type) {
            VipFeatureType.SuperLike -> wallet.superlikeVouchers = maxOf(0, wallet.superlikeVouchers - 1)
            VipFeatureType.RestartChat -> wallet.restartVouchers = maxOf(0, wallet.restartVouchers - 1)
            VipFeatureType.MatchAgain -> wallet.encoreVouchers = maxOf(0, wallet.encoreVouchers - 1)
            else -> return
        }
        save(wallet)
    }

    private fun save(wallet: WalletResponse) {
        wallet.localSaveTimeMills = System.currentTimeMillis()
        AppCache.wallet = wallet
        AppPrefs.walletJson.set(GsonUtils.toJson(wallet))
        // Screens showing the wallet (StoreFragment) refresh on this event.
        EventBus.getDefault().post(PauseEvent())
    }
}

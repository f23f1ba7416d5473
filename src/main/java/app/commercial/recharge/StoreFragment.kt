/*
 * Shows the store screen: the wallet balance, three voucher cards, two recharge buttons and an
 * agreement link. When the view is created, it styles the toolbar and buttons, requests a wallet
 * fetch, draws the current wallet and starts the recommend-info load. The loaded response sets
 * whether the match-again card looks selectable. refreshWalletState runs again on every PauseEvent
 * through EventBus. todayLeftEncoreTime is shared by the network callback and refreshWalletState.
 */
package app.commercial.recharge

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.binding.base.BaseBindingFragment
import app.core.AppContext
import app.event.PauseEvent
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.pref.AppPrefs
import app.push.util.applySpanText
import app.push.util.setThrottledClickListener
import app.state.AppCache
import app.ui.common.DrawableTint
import app.ui.common.ShapeDrawables
import unnamed.RechargeClickAction
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.RecommendInfoResponse
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.R
import io.belvinor.match.commercial.StoreGoodsCardView
import io.belvinor.match.databinding.FragmentStoreBinding
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import wallet.WalletManager
import com.blankj.utilcode.util.GsonUtils

class StoreFragment : BaseBindingFragment<FragmentStoreBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val unspecifiedPageName: PageName = PageName.SHOP
    /**
     * -1 means recommend info has not arrived yet; 0 means no encore is left today, which turns
     * off the match-again card's selected style.
     */
    private var todayLeftEncoreTime = -1
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentStoreBinding =
        StoreBindingInflater

    override fun getArgsCallback(): (Bundle) -> Unit = EmptyBundleReceiver

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: PauseEvent) {
        refreshWalletState()
    }

    override fun getViewCreatedCallback(): (FragmentStoreBinding) -> Unit = {
        it.toolbar.apply {
            navigationIcon = DrawableTint.tintDrawable(
                AppUtils.getDrawable(hostContext(), R.drawable.jk_ic_arrow_56657b),
                Color.WHITE
            )
            setNavigationOnClickListener(ActionClickListener(this@StoreFragment))
            title = "我的橙果"
            setTitleTextColor(Color.WHITE)
        }
        WalletManager.fetchWallet(true)
        refreshWalletState()
        it.primaryButton.apply {
            background = ShapeDrawables.createShape(
                R.color.accent_orange,
                50.0f,
                1.0f,
                R.color.card_white
            )
            AppUtils.applyButtonStyle(this)
            // The integer given to RechargeClickAction tells the controls apart: 0 for the primary
            // button, 1 for the secondary one and 2 for the agreement link.
            setThrottledClickListener(RechargeClickAction(0, this@StoreFragment))
        }
        it.secondaryButton.apply {
            background = ShapeDrawables.createShape(R.color.card_white, 50.0f)
            AppUtils.applyButtonStyle(this)
            setThrottledClickListener(RechargeClickAction(1, this@StoreFragment))
        }

        it.superLikeCard.commercialType = VipFeatureType.SuperLike
        it.restartChatCard.commercialType = VipFeatureType.RestartChat
        it.matchAgainCard.commercialType = VipFeatureType.MatchAgain

        it.matchAgainCard.binding.apply {
            // The match-again card's texts are built from AppUtils.getMatchCount() here rather
            // than taken from the layout.
            tvTitle.text =
                "多认识${AppUtils.getMatchCount()}位新朋友"
            tvTips.text =
                "每天仅限使用1次，额外${AppUtils.getMatchCount()}次匹配机会，更有可能遇到喜欢的人。"
        }
        it.tvAgreement.setThrottledClickListener(RechargeClickAction(2, this@StoreFragment))
        loadIfNotLoaded()
    }

    override fun getStatusBarColor(): Int? =
        AppUtils.getColor(AppContext.context, R.color.colorPrimary)

    /**
     * Requests recommend info through a GET bound to the host's lifecycle; doOnNext stores the
     * remaining encore count and restyles the card as a side effect.
     */
    override fun createObservable(): Observable<*> {
        return AppUtils.bindLifecycle(
            NetworkHub.defaultConfig.get(
                "/1.0/match/getRecommendInfo",
                RecommendInfoResponse::class.java
            ).asObservable(), hostContext()
        ).doOnNext {
            it as RecommendInfoResponse
            todayLeftEncoreTime = it.todayLeftEncoreTime
            val unreadCnt = it.unreadRecommendCardCount
            // The card looks selectable unless no encore is left today or the wallet has zero
            // encore vouchers. The wallet comes from AppCache or, failing that, from the JSON kept
            // in AppPrefs. If both are null, encoreVouchers is null rather than 0, so only
            // todayLeftEncoreTime decides; for example, 2 left with 0 vouchers gives false.
            binding.matchAgainCard.setSelectedStyle(
                (todayLeftEncoreTime == 0 || (AppCache.wallet
                    ?: GsonUtils.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java))?.encoreVouchers == 0)
                    .not()
            )
        }
    }

    fun refreshWalletState() {
        // Each wallet field falls back to 0 when there is no current wallet.
        val balance = WalletManager.currentWallet()?.balance ?: 0
        binding.tvTopContent.applySpanText(span = StoreBalanceSpanBuilder(balance))
        binding.superLikeCard.setRemaining(WalletManager.currentWallet()?.superlikeVouchers ?: 0)
        binding.restartChatCard.setRemaining(WalletManager.currentWallet()?.restartVouchers ?: 0)
        binding.matchAgainCard.setRemaining(WalletManager.currentWallet()?.encoreVouchers ?: 0)
        // Unlike createObservable, there is no fallback to the cached JSON. A null wallet makes
        // the voucher check false, so the style then depends on todayLeftEncoreTime alone.
        binding.matchAgainCard.setSelectedStyle(
            (todayLeftEncoreTime == 0 || WalletManager.currentWallet()?.encoreVouchers == 0).not()
        )
    }

    /** The toolbar's back arrow. */
    fun onActionClick() = requireActivity().onBackPressed()

    /**
     * Needed for the PauseEvent subscriber above to receive events.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun isTrackingEnabled(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {}

    /**
     * Inflates the store layout without attaching it, adds it to the parent by hand when p2 is
     * true, then looks up each required child in a fixed order.
     */
    object StoreBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentStoreBinding {
        override fun invoke(inflater: LayoutInflater, p1: ViewGroup, p2: Boolean): FragmentStoreBinding {
            val view = inflater.inflate(R.layout.fragment_store, p1, false)
            if (p2) {
                p1.addView(view)
            }
            // Id of the child view looked up last; reported when it is missing
            var missingId = R.id.matchAgainCard
            // On success, the binding is returned straight from invoke. A null lookup leaves the
            // run block with missingId naming the first absent view, and the code falls through to
            // the throw.
            run {
                val matchAgainCard = view.findViewById<StoreGoodsCardView>(R.id.matchAgainCard) ?: return@run
                missingId = R.id.restartChatCard
                val restartChatCard = view.findViewById<StoreGoodsCardView>(R.id.restartChatCard) ?: return@run
                missingId = R.id.superLikeCard
                val superLikeCard = view.findViewById<StoreGoodsCardView>(R.id.superLikeCard) ?: return@run
                missingId = R.id.toolbar
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return@run
                missingId = R.id.tvAgreement
                val tvAgreement = view.findViewById<TextView>(R.id.tvAgreement) ?: return@run
                missingId = R.id.secondaryButton
                val secondaryButton = view.findViewById<TextView>(R.id.secondaryButton) ?: return@run
                missingId = R.id.primaryButton
                val primaryButton = view.findViewById<TextView>(R.id.primaryButton) ?: return@run
                missingId = R.id.tvTopContent
                val tvTopContent = view.findViewById<TextView>(R.id.tvTopContent) ?: return@run
                // The layout's root view must be a LinearLayout, or this cast fails.
                return FragmentStoreBinding(
                    view as LinearLayout,
                    matchAgainCard,
                    restartChatCard,
                    superLikeCard,
                    toolbar,
                    tvAgreement,
                    secondaryButton,
                    primaryButton,
                    tvTopContent,
                )
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Bundle arguments are ignored, since the screen takes no arguments.
     */
    object EmptyBundleReceiver : (Bundle) -> Unit {
        override fun invoke(p1: Bundle) {
            // Do nothing
        }
    }
}

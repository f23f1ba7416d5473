/*
 * Shows a paged list of either recharge records or voucher transaction details, chosen by the
 * "type" argument. That argument sets transactionType, which then picks the page id and page name,
 * the adapter bound to the list, the endpoint queried and, for details, the voucher type sent.
 * Each load builds a request carrying the current load-more key, feeds the response to the shared
 * ChargeViewModel, ties the stream to the refresh layout and status view, then passes it to a
 * consumer given this fragment. Pull-to-refresh, retry and load-more hand this fragment to helper
 * objects that call back into it.
 */
package app.commercial.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.base.BaseBindingFragment
import app.guide.bubble.addDividers
import app.guide.bubble.addLoadMoreKeyProvider
import app.guide.bubble.bindRefreshLayout
import app.guide.bubble.bindStatusView
import app.guide.bubble.dp
import app.guide.bubble.onRetry
import app.guide.bubble.withStatusView
import app.net.NetworkHub
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.ChargesRecordListResponse
import io.belvinor.android.core.data.TradingRecordListResponse
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.databinding.FragmentTradingRecordBinding
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import unnamed.ShowHideAction

class TradingRecordFragment : BaseBindingFragment<FragmentTradingRecordBinding>() {
    /**
     * Empty until the arguments are read; only "recharge" switches the page to charge records.
     */
    private var transactionType : String = ""
    val recordAdapter: TradingRecordAdapterDelegate =
        TradingRecordAdapterDelegate()
    val voucherAdapter: ChargeRecordItem =
        ChargeRecordItem()
    private var statusView: StatusView? = null
    private val viewModel by viewModels<ChargeViewModel>()

    override fun getPageId(): String {
        return if (isRecharge()) {
            "交易记录"
        } else {
            "交易明细"
        }
    }

    override fun unspecifiedPageName(): PageName {
        return when (transactionType) {
            "transaction_superlike" -> PageName.TRANSACTION_DETAIL_SUPERLIKE
            "transaction_restart_conversation" -> PageName.TRANSACTION_DETAIL_RESTART_CONVERSATION
            "recharge" -> PageName.CHARGE_RECORD
            else -> PageName.TRANSACTION_RECOMMEND_MORE
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentTradingRecordBinding = FragmentTradingRecordInflater
    /**
     * A missing "type" leaves transactionType empty, which selects the detail list.
     */
    override fun getArgsCallback(): (Bundle) -> Unit = { arg ->
        transactionType = arg.getString("type", "")
    }
    /**
     * Assumes transactionType is already set from the arguments. The load-more provider uses
     * currentAdapter, which follows the same isRecharge test as the adapter set here, and
     * statusView is stored before loadIfNotLoaded so a request built from that call gets it rather
     * than null.
     */
    override fun getViewCreatedCallback(): (FragmentTradingRecordBinding) -> Unit = {
        it.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        it.recyclerView.adapter = if (isRecharge()) voucherAdapter else recordAdapter
        it.recyclerView.addDividers(requireActivity().dp(15))
        it.refreshLayout.setOnRefreshListener(PullRefreshListener(this))

        currentAdapter.addLoadMoreKeyProvider(LoadMoreKeyProvider(this), ShowHideAction(1, this))

        val view = it.root.bindStatusView()
        view.onRetry(ShowHideAction(0, this))
        (view.emptyView as? EmptyView)?.bindState(content = "你暂时还没有交易记录噢")
        statusView = view
        loadIfNotLoaded()
    }

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Re-evaluated on every read, so it follows transactionType rather than caching one adapter.
     */
    val currentAdapter get() = if (isRecharge()) voucherAdapter.loadMoreModule else recordAdapter.loadMoreModule
    override fun createObservable(): Observable<*> {
        return if (isRecharge()) {
            // Both branches run the view-model consumer before the loaded consumer, since doOnNext
            // callbacks fire in chain order for each response.
            NetworkHub.client.request("/1.0/charges/list", ChargesRecordListResponse::class.java)
                .param("loadMoreKey", pendingValue)
                .observable()
                .doOnNext(ChargesRecordConsumer(viewModel))
                .bindRefreshLayout(binding.refreshLayout)
                .withStatusView(statusView, false)
                .doOnNext(ChargeRecordsLoadedConsumer(this))
        } else {
            // Any type without a match, including an empty one, is sent as encore.
            val voucherType = when (transactionType) {
                "transaction_restart_conversation" -> "restart"
                "transaction_superlike" -> "superlike"
                else -> "encore"
            }
            NetworkHub.client.request("/1.0/propertyDetails/list", TradingRecordListResponse::class.java)
                .param("voucherType", voucherType)
                .param("loadMoreKey", pendingValue)
                .observable()
                .doOnNext(TradingListConsumer(viewModel))
                .bindRefreshLayout(binding.refreshLayout)
                .withStatusView(statusView, false)
                .doOnNext(TradingRecordsLoadedConsumer(this))
        }
    }
    private fun isRecharge():Boolean{
        return transactionType == "recharge"
    }
    /** The page itself, for its list helpers. */
    val fragment: TradingRecordFragment
        get() = this

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The load-more module of the list [fragment] shows. */
fun currentAdapter(fragment: TradingRecordFragment) = fragment.currentAdapter

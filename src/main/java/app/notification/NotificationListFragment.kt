/*
 * Shows the paged system notification list. When its view is created, the fragment wires the
 * recycler view, pull-to-refresh, load-more observation and the status view, then triggers the
 * first load. Each request sends the stored load-more key. Each response goes to the view model,
 * the refresh indicator and the status view, and then either replaces or extends the adapter's
 * list. The key from each response is kept for the next request.
 */
package app.notification

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.base.BaseBindingFragment
import app.guide.bubble.addItemSpacing
import app.guide.bubble.bindRefreshing
import app.guide.bubble.dip
import app.guide.bubble.observeList
import app.guide.bubble.setRetryAction
import app.guide.bubble.setupStatusView
import app.guide.bubble.showStatus
import app.guide.bubble.trackLoadMore
import app.net.NetworkHub
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.NotificationResponse
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.databinding.FragmentNotificationBinding
import io.belvinor.match.statusview.StatusView
import unnamed.DisableGhostModeAction

class NotificationListFragment :
  BaseBindingFragment<FragmentNotificationBinding>() {

  companion object {
    const val INITIAL_PAGE = 0
  }

  override fun getBindingInflater() = NotificationListInflater::inflate

  /**
   * loadIfNotLoaded runs last, after statusView is assigned, so the first request's showStatus has
   * a view to update.
   */
  override fun getViewCreatedCallback(): (FragmentNotificationBinding) -> Unit = {
    it.recyclerView.layoutManager = LinearLayoutManager(hostContext())
    it.recyclerView.adapter = adapter
    it.recyclerView.addItemSpacing(requireActivity().dip(15))
    it.refreshLayout.setOnRefreshListener(RefreshListener(this))
    observeList(
      adapter.loadMoreModule,
      LoadMoreKeySupplier(this),
      DisableGhostModeAction(1, this)
    )


    val view = it.root.setupStatusView()
    (view.emptyView as? EmptyView)?.setEmptyDescription(
      description = "这里会给你发送重要的通知\n也会不定期分享一些有意思的"
    )
    view.setRetryAction(action = DisableGhostModeAction(0, this))
    statusView = view
    loadIfNotLoaded()
  }


  /**
   * The view model is scoped to this fragment's own ViewModelStore, which is resolved through the
   * supplier pair at first access.
   */
  private val viewModel: NotificationViewModel by createViewModelLazy(
    NotificationViewModel::class,
    ViewModelStoreSupplier(OwnerFragmentSupplier(this))
  )

  /**
   * The adapter is created once per fragment instance, so the same adapter is reattached whenever
   * the view is recreated.
   */
  private val adapter: NotificationAdapter =
    NotificationAdapter()

  private var statusView: StatusView? = null


  /**
   * The loadMoreKey parameter carries pendingValue. A null value means the first page is
   * requested.
   */
  override fun createObservable(): Observable<*> {
    return NetworkHub.defaultConfig
      .getRequest("/api/systemNotice/systemNotice/list", NotificationResponse::class.java)
      .header("x-midway-app-id", "YOUR_APP_ID")
      .add("campaignId", "5ec62d52200100001962d335")
      .add("loadMoreKey", pendingValue)
      .asObservable().doOnNext(ListResponseConsumer(
          viewModel
        ))
      .bindRefreshing(binding.refreshLayout)
      .showStatus(statusView, false)
      .doOnNext(Consumer<NotificationResponse> {
        // The load-more state is reported with the new key, converted to a string, before the list
        // changes.
        trackLoadMore(adapter.loadMoreModule, it.loadMoreKey?.toString())
        // A null key means this response is the first page, so it replaces the list. Otherwise the
        // response is appended. For example, if the first response returns key k2, the next
        // request sends k2 and its items are added after the existing ones.
        if (pendingValue == null) {
          adapter.setList(it.data)
        } else {
          adapter.addData(it.data)
        }
        // Storing the response's key advances paging. If a response returns a null key, the next
        // response is treated as a first page again.
        pendingValue = it.loadMoreKey
      })
  }

  override fun getPageId(): String {
    return "消息通知"
  }

  override fun unspecifiedPageName() = PageName.SYSTEM_NOTIFICATION


}

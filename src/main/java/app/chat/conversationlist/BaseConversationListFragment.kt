/*
 * Base screen for a paged conversation list: subclasses supply the data stream through
 * createConversationList and may supply an empty view. The shared code inflates the layout through
 * ConversationListInflater and wires it through ConversationListSetup. createObservable wraps the
 * subclass stream so that each response stores its load-more key, fires the empty view's tracking
 * when the page is empty, and hides the status view. The list is revealed once the stream ends,
 * and an error switches the status view to ERROR. statusView is set only by ConversationListSetup,
 * so the null-safe calls skip any update made before setup.
 */
package app.chat.conversationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.binding.base.BaseBindingFragment
import app.guide.bubble.bindTo
import app.guide.bubble.setLoadMoreKey
import app.ui.binding.FragmentChatListBinding
import io.belvinor.android.core.data.ConversationListResponse
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action

abstract class BaseConversationListFragment
  : BaseBindingFragment<FragmentChatListBinding>() {

  var statusView: StatusView? = null

  // Built on first access by the createEmptyView hook, which returns null unless it is overridden;
  // a null result means the adapter gets no empty view.
  val emptyView: View? by lazy { createEmptyView() }

  val adapter = ConversationAdapter()

  companion object {
    const val INITIAL_PAGE = 0
  }

  override fun createObservable(): Observable<*> {
    // Runs on both completion and error, undoing the INVISIBLE state that ConversationListSetup
    // gives the list.
    val showList = Action {
      binding.recyclerView.visibility = View.VISIBLE
    }
    return createConversationList()
      .bindTo(binding.refreshLayout)
      .doOnNext(Consumer<ConversationListResponse> {
        with(adapter.loadMoreModule) {
          setLoadMoreKey(it.loadMoreKey)
        }
        // Kept so that LoadMoreKeyProvider can hand the latest key to the load-more module on the
        // next page request.
        pendingValue = it.loadMoreKey
        (emptyView as? EmptyView)?.apply {
          // trackShow fires only when the empty view is an EmptyView and this response holds no
          // conversations.
          if (it.data.isEmpty()) {
            trackShow()
          }
        }
        statusView?.setStatus(StatusView.Status.HIDE)
      })
      .doOnTerminate(showList)
      .doOnError(Consumer<Throwable> { statusView?.setStatus(StatusView.Status.ERROR) })
  }

  abstract fun createConversationList(): Observable<ConversationListResponse>

  open fun createEmptyView(): View? = null

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatListBinding =
    ConversationListInflater

  // Overrides must call super, otherwise ConversationListSetup never wires the adapter, the
  // listeners and the status view.
  @CallSuper
  override fun getViewCreatedCallback(): (FragmentChatListBinding) -> Unit =
    ConversationListSetup(this)

  /** The notification guide on top shows while the app's notifications are off (checked on each return). */
  override fun onResume() {
    super.onResume()
    binding.guideView.updateVisibility()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Subclass cleanup runs after the base view teardown has finished.
    onCleanup()
  }

  override fun onCleanup() {}

  // Hook called after startActivity has been issued for the tapped row.
  open fun onConversationClick(conversation: Conversation, position: Int) {}
}

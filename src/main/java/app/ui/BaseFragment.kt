package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.chat.conversationlist.ChatListFragment
import app.chat.ui.ChatFragment
import app.event.EventBusUtils
import app.guide.bubble.AppUtils
import app.photo.detail.PhotoDetailContainerFragment
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity

open class BaseFragment : Fragment(), PageNameProvider {

  private object NoOpAction : () -> Unit {
    override fun invoke() {
      // no op
    }
  }

  private object PageTrackingAction : (EventTracker) -> Unit {
    override fun invoke(p1: EventTracker) {
      // no op
    }
  }

  /**
   * True only between onStart and onStop; refreshIfVisible acts only in that window.
   */
  private var started: Boolean = false
  /**
   * Set on the first emission and never reset, so loadIfNotLoaded loads only until a load has
   * emitted.
   */
  private var dataLoaded = false
  private var pendingValue: Any? = null

  lateinit var compositeDisposable: b.c.b0.b_2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (isEventBusEnabled()) {
      EventBusUtils.register(this)
    }
  }

  /**
   * Subscriptions are tied to the view: disposed here, and a fresh composite is created in each
   * onViewCreated.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    compositeDisposable.takeUnless { it.isDisposed }?.dispose()
    if (isEventBusEnabled()) {
      EventBusUtils.unregister(this)
    }
    onCleanup()
  }

  override fun onStart() {
    super.onStart()
    started = true
    if (isAutoTracking()) {
      AppUtils.trackPageView(this, trackingAction())
    }
  }

  override fun onStop() {
    super.onStop()
    started = false
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    compositeDisposable = b.c.b0.b_2()
  }

  open fun isSpecialPage() = this is PhotoDetailContainerFragment

  open fun createObservable(): b.c.o<*>? = null

  /**
   * Requires onViewCreated to have run, because the subscription goes into compositeDisposable.
   * force only clears pendingValue; a load is started either way.
   */
  open fun loadData(force: Boolean = true) {
    if (!isAdded) return

    if (force) {
      pendingValue = null
    }
    createObservable()?.let { observable ->
      val disposable = observable.h(
          b.c.d0.e<Any> { dataLoaded = true },
          b.c.e0.b.a.d,
          b.c.e0.b.a.c,
          b.c.e0.b.a.c
      ).o()
      addToDisposables(disposable)
    }
  }

  open fun emptyAction(): () -> Unit {
    return NoOpAction
  }

  open fun isEventBusEnabled() = this is ChatFragment

  open fun isTrackingEnabled() = this !is PhotoDetailContainerFragment
  open fun getPageId(): String = ""

  open fun getTitle() = ""

  open fun getStatusBarColor(): Int? = null

  fun setToolbarTitle(title: String) {
    // Does nothing on other hosts. requireActivity throws if the fragment is detached.
    val activity = requireActivity() as? FragHubActivity ?: return
    val toolbar = activity.findCachedViewById(R.id.toolbar) as Toolbar
    toolbar.title = title
  }

  open fun hasToolbar(): Boolean = false

  fun refreshIfVisible() {
    if (!started) return
    loadIfNotLoaded()
    // Auto-tracking fragments already logged the view in onStart, so only the others are tracked
    // here, which avoids a double count.
    if (isAutoTracking()) return
    AppUtils.trackPageView(this, trackingAction())
  }

  open fun isAutoTracking(): Boolean = this !is ChatListFragment

  open fun trackingAction(): (EventTracker) -> Unit {
    return PageTrackingAction
  }

  override fun getSourcePageName(): PageName {
    // Falls back to this fragment's own page name when the host activity is not a
    // PageNameProvider.
    return (activity as? PageNameProvider)?.getSourcePageName() ?: getCurrentPageName()
  }

  override fun getCurrentPageName(): PageName {
    return unspecifiedPageName()
  }

  open fun unspecifiedPageName(): PageName = PageName.PAGE_NAME_UNSPECIFIED

  open fun onCleanup() {
    // do nothing
  }

  fun addToDisposables(disposable: b.c.b0.c): b.c.b0.c =
      disposable.also {
        compositeDisposable.b(it)
      }

  fun finishActivity() {
    activity?.finish()
  }

  private fun loadIfNotLoaded() {
    if (dataLoaded) return
    loadData()
  }

  fun goBack() {
    activity?.onBackPressed()
  }
}

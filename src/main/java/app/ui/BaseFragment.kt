/*
 * Base fragment that ties page tracking, EventBus registration, Rx subscriptions and a one-time
 * data load to the fragment lifecycle. onViewCreated creates the CompositeDisposable that
 * addToDisposables and its aliases fill. onDestroyView disposes it, unregisters from EventBus and
 * calls onCleanup, so subclasses must call super.onViewCreated before adding disposables. onStart
 * and onStop maintain a started flag that refreshIfVisible reads. loadData subscribes to the
 * subclass's createObservable and marks the data loaded on its first item, which loadIfNotLoaded
 * checks.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.conversationlist.ChatListFragment
import app.chat.ui.ChatFragment
import app.event.EventBusUtils
import app.guide.bubble.AppUtils
import app.photo.detail.PhotoDetailContainerFragment
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import com.ralrero.match.proto.PageName
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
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
   * True between onStart and onStop; refreshIfVisible does nothing outside that window.
   */
  private var started: Boolean = false
  /**
   * Set by the first item of a loadData observable and never reset in this class, so afterwards
   * loadIfNotLoaded does nothing.
   */
  private var dataLoaded = false
  /**
   * Cleared by loadData when force is true; nothing else in this class reads it.
   */
  var pendingValue: Any? = null

  lateinit var compositeDisposable: CompositeDisposable

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // By default only ChatFragment registers. onDestroyView unregisters under the same check, so
    // an override must return the same value at both times.
    if (isEventBusEnabled()) {
      EventBusUtils.register(this)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Skips a container that is already disposed; the next onViewCreated creates a fresh one.
    compositeDisposable.takeUnless { it.isDisposed }?.dispose()
    if (isEventBusEnabled()) {
      EventBusUtils.unregister(this)
    }
    onCleanup()
  }

  override fun onStart() {
    super.onStart()
    started = true
    // ChatListFragment is not auto-tracked here; it is tracked through refreshIfVisible instead.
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
    // Made for each new view; if a subclass skips this super call, compositeDisposable stays
    // uninitialized and loadData throws when it adds its subscription.
    compositeDisposable = CompositeDisposable()
  }

  open fun isSpecialPage() = this is PhotoDetailContainerFragment

  open fun createObservable(): Observable<*>? = null

  @JvmOverloads
  open fun loadData(force: Boolean = true) {
    if (!isAdded) return

    if (force) {
      pendingValue = null
    }
    createObservable()?.let { observable ->
      val disposable = observable.doOnNext(Consumer<Any> { dataLoaded = true }).subscribe()
      addToDisposables(disposable)
    }
  }

  open val emptyAction: () -> Unit
    get() = NoOpAction

  open fun isEventBusEnabled() = this is ChatFragment

  open fun isTrackingEnabled() = this !is PhotoDetailContainerFragment
  open fun getPageId(): String? = ""

  open fun getTitle() = ""

  open fun getStatusBarColor(): Int? = null

  fun setToolbarTitle(title: String) {
    val activity = requireActivity() as? FragHubActivity ?: return
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    toolbar.title = title
  }

  // Pages override either form of hasToolbar, unspecifiedPageName and trackingAction; the
  // function reads the property unless it is overridden itself.
  open val hasToolbar: Boolean
    get() = false

  open fun hasToolbar(): Boolean = hasToolbar

  /**
   * Loads once, then tracks a page view only for pages that onStart does not auto-track, so each
   * page is tracked by exactly one path.
   */
  fun refreshIfVisible() {
    if (!started) return
    loadIfNotLoaded()
    if (isAutoTracking()) return
    AppUtils.trackPageView(this, trackingAction())
  }

  open fun isAutoTracking(): Boolean = this !is ChatListFragment

  open val trackingAction: ((EventTracker) -> Unit)?
    get() = PageTrackingAction

  open fun trackingAction(): ((EventTracker) -> Unit)? = trackingAction

  override fun getSourcePageName(): PageName? {
    // Uses the activity's source page when the activity is a PageNameProvider and returns
    // non-null; otherwise uses this page's own name.
    return (activity as? PageNameProvider)?.getSourcePageName() ?: getCurrentPageName()
  }

  override fun getCurrentPageName(): PageName? {
    return unspecifiedPageName()
  }

  open val unspecifiedPageName: PageName?
    get() = PageName.PAGE_NAME_UNSPECIFIED

  open fun unspecifiedPageName(): PageName? = unspecifiedPageName

  open fun onCleanup() {
    // do nothing
  }

  /**
   * Returns the same disposable so calls can be chained.
   */
  fun addToDisposables(disposable: Disposable): Disposable =
      disposable.also {
        compositeDisposable.add(it)
      }

  fun finishActivity() {
    activity?.finish()
  }

  fun loadIfNotLoaded() {
    if (dataLoaded) return
    loadData()
  }

  fun goBack() {
    activity?.onBackPressed()
  }

  fun navigateBack() = goBack()

  fun closePage() = finishActivity()

  fun addDisposable(disposable: Disposable) = addToDisposables(disposable)

  fun disposeWhenDestroy(disposable: Disposable) = addToDisposables(disposable)

  // The same disposal as addToDisposables: on the next onDestroyView.
  @JvmName("addReceiverToDisposables")
  fun Disposable.addToDisposables() = addToDisposables(this)

  fun Disposable.bindUntilDestroy() = addToDisposables(this)

  fun Disposable.autoUnsubscribe() = addToDisposables(this)

  // The host context and activity under the names the pages use; each throws while detached.
  val context2: Context
    @JvmName("context2Value") get() = requireContext()

  val hostContext: Context
    @JvmName("hostContextValue") get() = requireContext()

  val mContext2: Context
    get() = requireContext()

  val fragmentContext: Context
    get() = requireContext()

  val safeContext: Context
    get() = requireContext()

  val ctx: Context
    get() = requireContext()

  val hostActivity: FragmentActivity
    get() = requireActivity()

  fun getContext2(): Context = requireContext()

  fun context2(): Context = requireContext()

  fun hostContext(): Context = requireContext()

  fun getHostContext(): Context = requireContext()

  fun requireHostContext(): Context = requireContext()

  fun requireCtx(): Context = requireContext()

  fun pageContext(): Context = requireContext()

  fun fragmentContext(): Context = requireContext()

  fun obtainContext(): Context = requireContext()

  fun hostActivity(): FragmentActivity = requireActivity()
}

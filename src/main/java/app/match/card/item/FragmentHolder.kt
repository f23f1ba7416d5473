package app.match.card.item

import android.view.View
import android.content.Context
import app.commercial.recharge.VipFeatureType
import io.reactivex.Observable
import app.chat.ui.UnreadLiveData
import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import app.user.UserSession
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.statusview.StatusView

/** The inbox screen, as the holder its listeners are built with. */
class FragmentHolder(val fragment: BoyReceiveFragment)

/** The signed-in user, as the inbox reads it. */
object CurrentUserHolder {
    fun get(): UserSession = UserSession.get()
}

/** Ghost mode: the user's cards are hidden from others, and nothing comes in. */
var UserSession.isGhostUser: Boolean
    get() = getFlag()
    set(value) = setFlag(value)

/** The badge on the inbox tab. */
object Badge {
    fun clearMaleInboxBadge() = UnreadLiveData.getInstance().resetInboxCard()
}

internal fun PageNameProvider.trackEvent(name: String, block: (EventTracker) -> Unit = {}) =
    AppUtils.trackEvent(this, name, block)

internal fun View.findStatusView(): StatusView = AppUtils.createStatusView(this)

internal fun StatusView.onRetry(retry: () -> Unit) = AppUtils.setOnRetryClick(this, retry)

internal fun View.findEmptyView(): EmptyView = AppUtils.createEmptyView(this)

internal fun View.setMargin(top: Int) = AppUtils.updateMargins(this, top = top)

internal fun EmptyView.onClicked(action: () -> Unit) = AppUtils.setOnEmptyClick(this, action)

/** The first page of the inbox again. */
internal fun BoyReceiveFragment.data() = loadData(true)

/** Loads the inbox and, as the list is scrolled to its end, the following pages. */
internal fun BoyReceiveFragment.load() {
    cardAdapter.loadMoreModule.setOnLoadMoreListener { loadData(false) }
    loadData()
}

/** Locked cards are unlocked through the activation dialog. */
internal fun BoyReceiveFragment.showDialog(track: DialogTrack) = activateCard(track)

internal fun VipFeatureType.toProductId(): String = AppUtils.getProductCategory(this)

internal fun <T> Observable<T>.bindContext(context: Context?): Observable<T> = AppUtils.bindLifecycle(this, context)

/** Pull-to-refresh loads the first page again. */
internal fun BoyReceiveFragment.reload() = data()

/** The inbox grid has no like / pass buttons of its own. */
internal val BoyReceiveFragment.presenter: app.match.recommend.MatchActionButtons? get() = null

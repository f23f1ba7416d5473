/*
 * Profile detail page opened from a history list item. getArgsCallback reads the MatchCard under
 * "match_card", and the view callback uses it to title the toolbar and bind the card view. When a
 * CardRemovedEvent arrives, it posts a MatchCardShownEvent carrying that card, which removes it
 * from the history lists, and then finishes the activity.
 */
package app.match.history

import android.os.Bundle
import app.event.CardRemovedEvent
import app.event.MatchCardShownEvent
import app.profile.edit.FlutterProfileDetailFragment
import app.tracking.EventTracker
import app.ui.binding.MatchCardBinding2
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.match.MatchCard
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 个人资料卡详情界面
 */
class HistoryProfileFragment : FlutterProfileDetailFragment<MatchCardBinding2>() {

    /**
     * Null when the argument is missing: the title then falls back to the default, the tracked id
     * is empty and no card is bound.
     */
    private var matchCard: MatchCard? = null

    fun isLoadMoreEnabled(): Boolean = true

    /**
     * No network request is made; all content comes from the passed card.
     */
    override fun createObservable(): Observable<*>? = null

    override fun getViewCreatedCallback(): MatchCardBinding2.() -> Unit = {
        super.getViewCreatedCallback()?.invoke(this)
        setToolbarTitle(getPageId())
        matchCard?.also {
            binding.card.bindCard(it)
        }
    }

    /**
     * The default title means "profile details".
     */
    override fun getPageId(): String = matchCard?.userProfile?.screenName ?: "资料详情"

    override fun trackingAction(): EventTracker.() -> Unit {
        return {
            pageInfoBuilder = {
                it.id = matchCard?.userProfile?.id.orEmpty()
            }
        }
    }

    override fun getArgsCallback(): Bundle.() -> Unit = {
        matchCard = getParcelable("match_card")
    }

    override fun unspecifiedPageName(): PageName = PageName.PROFILE_DETAIL_HISTORY

    @Subscribe
    fun onEvent(event: CardRemovedEvent) {
        matchCard?.also {
            // Posted before finishActivity and only when a card is held; the source string is
            // empty.
            EventBus.getDefault().post(MatchCardShownEvent(it, ""))
        }
        finishActivity()
    }

    override fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows one match card as a profile detail page with like and pass buttons. The argument callback
 * stores the card from "match_card". Later callbacks then read it for the page id, the toolbar
 * title, the tracking id and the card binding. The view callback binds the profile, shows both
 * buttons and wires them through MatchActionButtons. refresh sends the like or pass request for
 * the card, then posts a ChatRoomLeftEvent with the card id and finishes the activity.
 */
package app.match.card.item

import android.view.View
import app.match.recommend.MatchActionButtons
import app.match.recommend.MatchViewModel
import unnamed.ProfileVisibilityAction
import app.profile.edit.FlutterProfileDetailFragment
import app.tracking.EventTracker
import app.event.ChatRoomLeftEvent
import app.ui.binding.MatchCardBinding2
import androidx.fragment.app.viewModels
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.match.MatchCard
import android.os.Bundle
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class InboxFragment : FlutterProfileDetailFragment<MatchCardBinding2>() {

  private val viewModel: MatchViewModel by viewModels()
  private var presenter: MatchActionButtons? = null
  private var matchCard: MatchCard? = null
  override fun createObservable(): Observable<*>? {
    setToolbarTitle(getPageId())
    matchCard?.let { binding.card.bind(it) }
    return null
  }


  override fun getPageId(): String {
    // The fixed fallback title is used when there is no card or screen name.
    return matchCard?.userProfile?.screenName ?: "喜欢你的人"
  }


  override fun trackingAction() = { it: EventTracker ->
    it.setPageInfoBuilder {
      it.id = matchCard?.userProfile?.id.orEmpty()
    }
  }

  override fun getArgsCallback(): (Bundle) -> Unit = {
    matchCard = it.getParcelable("match_card")
  }

  override fun onCleanup() {}
  override fun getViewCreatedCallback(): (MatchCardBinding2) -> Unit = {
    ProfileCardBinder(this)(it)
    it.btnPass.visibility = View.VISIBLE
    it.btnLike.visibility = View.VISIBLE
    presenter = MatchActionButtons(
        btnLike = it.btnLike,
        btnPass = it.btnPass,
        superLikeButton = null).also {
      // Dislike gets index 1 and like gets index 0, both counted from INITIAL_INDEX.
      it.bindButtons(fragment = this,
          onDislike = ProfileVisibilityAction(INITIAL_INDEX + 1, this),
          onLike = ProfileVisibilityAction(INITIAL_INDEX, this)
      )
    }
  }

  override fun unspecifiedPageName(): PageName = PageName.PROFILE_DETAIL_INBOX

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    private const val INITIAL_INDEX = 0
    fun refresh(fragment: InboxFragment, isLike: Boolean) {
      // A missing card gives an empty id string, and the request is still sent.
      fragment.presenter?.requestMatchAction(fragment, fragment.viewModel, isLike, fragment.matchCard?.id.orEmpty()) { _, _, _, _ ->
        EventBus.getDefault().post(ChatRoomLeftEvent(fragment.matchCard?.id.orEmpty()))
        fragment.finishActivity()
      }
    }

  }
}

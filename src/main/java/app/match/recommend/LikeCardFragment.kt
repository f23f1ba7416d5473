/*
 * Detail screen for a single liked card. It reads card_id and card_source from its arguments,
 * loads that card from the getSingleCard endpoint, and fills the profile, toolbar title and card
 * view from the result. Like and pass go through MatchActionButtons. Either one sends the card
 * action for the last loaded card, posts a ChatRoomLeftEvent carrying the requested cardId and
 * closes the activity.
 */
package app.match.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.event.ChatRoomLeftEvent
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.profile.edit.FlutterProfileDetailFragment
import app.ui.binding.MatchCardBinding2
import io.belvinor.android.core.data.match.MatchCard
import org.greenrobot.eventbus.EventBus

class LikeCardFragment : FlutterProfileDetailFragment<MatchCardBinding2>() {

    private var guideController: MatchActionButtons? = null

    /**
     * These stay empty until getArgsCallback runs; the request reads them when it is built, so the
     * arguments must be parsed first.
     */
    private var cardId: String = ""
    private var cardSource: String = ""

    /**
     * Id of the card the server actually returned; card actions use this rather than the requested
     * cardId.
     */
    private var lastCardId: String = ""

    private val viewModel by viewModels<MatchViewModel>()

    /**
     * The request is bound to the fragment lifecycle. For each card, user is set before the title
     * because getPageId reads it.
     */
    override fun createObservable() = AppUtils.bindLifecycle(
        NetworkHub.client.request("/1.0/match/getSingleCard", MatchCard::class.java)
            .apply {
                param("cardId", cardId)
                param("cardSource", cardSource)
            }
            .observable(),
        lifecycleProvider()
    ).doOnNext { card ->
        lastCardId = card.id
        user = card.userProfile
        setToolbarTitle(getPageId())
        block.card.setupCard(card, true)
    }

    /**
     * Falls back to a fixed title while user is still null.
     */
    override fun getPageId(): String
        = user?.screenName ?: "新的喜欢"

    override fun getArgsCallback(): (Bundle) -> Unit
        = { bundle ->
            cardId = bundle.getString("card_id") ?: ""
            cardSource = bundle.getString("card_source") ?: ""
        }

    override fun getViewCreatedCallback(): (MatchCardBinding2) -> Unit
        = { binding ->
            super.getViewCreatedCallback()?.invoke(binding)
            binding.btnPass.visibility = View.VISIBLE
            binding.btnLike.visibility = View.VISIBLE
            guideController = MatchActionButtons(binding.btnLike, binding.btnPass, null).apply {
                bindButtons(
                    this@LikeCardFragment,
                    onLike = { refreshGuide(this@LikeCardFragment, true) },
                    onPass = { refreshGuide(this@LikeCardFragment, false) }
                )
            }
        }

    override fun onCleanup() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val initialIndex = 0

        /**
         * jumpToGirlCard is true for like and false for pass. Nothing happens if the buttons were
         * never set up, and the completion callback ignores all four of its arguments.
         */
        @JvmStatic fun refreshGuide(fragment: LikeCardFragment, jumpToGirlCard: Boolean) {
            fragment.guideController?.apply {
                sendCardAction(fragment, fragment.viewModel, jumpToGirlCard, fragment.lastCardId) { _, _, _, _ ->
                    EventBus.getDefault().post(ChatRoomLeftEvent(fragment.cardId))
                    fragment.finishActivity()
                }
            }
        }
    }
}

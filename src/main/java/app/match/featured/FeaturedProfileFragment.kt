/*
 * Shows one featured match card as a profile page with like, pass and super-like buttons. The card
 * arrives as the match_card argument and is bound to the view in createObservable. Its handled
 * flag decides whether the buttons show. Likes and passes go through MatchActionButtons and the
 * fragment-scoped MatchViewModel, and their callback reports the result and closes the activity.
 * The fragment holds at most one profile dialog reference, which is cleared on dismiss and when
 * the view is destroyed.
 */
package app.match.featured

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.user.UserSession
import app.guide.bubble.AppUtils
import app.commercial.recharge.VipFeatureType
import app.ui.binding.MatchCardBinding2
import app.profile.edit.FlutterProfileDetailFragment
import app.match.recommend.MatchActionButtons
import app.match.recommend.MatchViewModel
import app.tracking.EventTracker
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.match.MatchCard
import io.reactivex.Observable
import unnamed.ConditionalToggleLambda
import unnamed.FeaturedFragmentHolder

class FeaturedProfileFragment: FlutterProfileDetailFragment<MatchCardBinding2>() {
    /**
     * This is filled from the match_card argument. While it is null, the title falls back to a
     * fixed string and the ids sent are empty.
     */
    var matchCard: MatchCard? = null
    /**
     * This is created in the view-created callback. Until then, like requests and the re-enabling
     * of buttons on dismiss make no call.
     */
    var cardController: MatchActionButtons? = null
    var dialog: Dialog? = null

    override fun getPageId(): String
        = matchCard?.userProfile?.screenName ?: "精选的人"

    override fun unspecifiedPageName(): PageName? {
        return PageName.PROFILE_DETAIL_FEATURED
    }

    /**
     * Setting the title and binding the card happen here. Returning null supplies no observable.
     */
    override fun createObservable(): Observable<*>? {
        setToolbarTitle(getPageId())
        matchCard?.run { binding.card.bindCard(this) }
        return null
    }

    override val trackingAction: EventTracker.() -> Unit
        get() = {
            pageInfoBuilder = { it.id = matchCard?.userProfile?.id.orEmpty() }
            userInfoBuilder = UserInfoBuilderInit
        }

    override fun getArgsCallback(): Bundle.() -> Unit
        = { matchCard = getParcelable("match_card") }

    override fun onCleanup() {
    }

    override fun getViewCreatedCallback(): MatchCardBinding2.() -> Unit
        = {
            ProfileCardBinder(this@FeaturedProfileFragment)(this)
            // hide all buttons if card is handled
            val handled = matchCard?.handled == true
            val visibility = if (handled) View.GONE else View.VISIBLE
            btnPass.visibility = visibility
            btnLike.visibility = visibility
            btnSuperLike.run {
                if (!handled) {
                    // The as? cast gives null for a drawable that is not an AnimationDrawable, so
                    // no animation starts.
                    val anim = drawable as? AnimationDrawable
                    anim?.start()
                }
                this.visibility = if (handled) View.GONE else View.VISIBLE
            }
            cardController =
                MatchActionButtons(btnLike, btnPass, btnSuperLike)
                    .apply {
                        bindButtons(
                            this@FeaturedProfileFragment,
                            handled = handled,
                            // The super like: once the user may act, the wallet is fetched and
                            // WalletResponseHandler picks the voucher dialog or a purchase offer.
                            onDisable = {
                                ConditionalToggleLambda(2, FeaturedFragmentHolder(this@FeaturedProfileFragment)).invoke()
                            },
                            onRewind = {
                                requestLikeAction( false)
                            },
                            onLike = {
                                requestLikeAction(true)
                            }
                        )
                    }
        }

    override fun onDestroyView() {
        // The dialog is dismissed and dropped before super runs, so it does not outlive the view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }


    /**
     * This is passed to every match request made from this page.
     */
    val viewModel: MatchViewModel by viewModels()

    // returns whether the user may act; otherwise shows the VIP dialog
    private fun ensureLifeOrShowDialog(): Boolean {
        val isBasicMember = UserSession.current().isBasicMember()
        if (!isBasicMember) {
            // The gate is basic membership. Confirming does nothing, and any dismissal re-enables
            // the action buttons through ProfileDismissListener.
            AppUtils.showVipDialog(
                requireHostContext(),
                type = VipFeatureType.MatchFeatured,
                track = DialogTrack(feature = AppUtils.featureName(VipFeatureType.MatchFeatured)),
                cannotIgnore = false,
                onConfirm = EmptyAction
            ).setOnDismissListener(ProfileDismissListener(this))
        }
        return isBasicMember
    }

    /**
     * The card id is empty when there is no card. LikeEventCallback finishes the activity whatever
     * the outcome.
     */
    private fun requestLikeAction(like: Boolean) {
        cardController?.requestMatchAction(
            this,
            viewModel,
            like,
            matchCard?.id.orEmpty(),
            callback = LikeEventCallback(this, like)
            )
    }

    fun showProfileDialog() {
        // Without a card, an empty MatchCard is shown. The dismiss listener clears the reference
        // so onDestroyView does not dismiss a closed dialog.
        dialog = AppUtils.showProfileDialog(
            requireHostContext(), matchCard = matchCard ?: MatchCard(),
            onReport = {
                ReportReasonHandler(this@FeaturedProfileFragment)(it)
            }
        ).also {
            it.setOnDismissListener {
                dialog = null
            }
        }
    }

    // The button actions in unnamed.ConditionalToggleLambda reach the private checks through these.
    companion object {
        @JvmStatic fun ensureLifeOrShowDialog(fragment: FeaturedProfileFragment) = fragment.ensureLifeOrShowDialog()

        /**
         * Despite its name, this sends a like or pass request.
         */
        @JvmStatic fun updateDialogState(fragment: FeaturedProfileFragment, like: Boolean) = fragment.requestLikeAction(like)
    }
}

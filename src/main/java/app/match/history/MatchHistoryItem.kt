/*
 * Binds MatchCard items into avatar cells for a history list and drives the super-like flow from
 * each cell's status icon. The liked flag picks the like or miss timestamp, the label wording and
 * the tracking page name, while type is only passed through into the posted card events. A tap on
 * an unsent icon fetches the wallet. With no super-like vouchers it shows a VIP dialog whose
 * confirm action runs superLike; otherwise it runs superLike directly. superLike asks for a
 * reason, sends the like request, and on success changes the card and the icon in place.
 */
package app.match.history

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.base.SimpleBindingAdapter
import app.commercial.recharge.VipFeatureType
import app.config.AppConfig
import app.event.MatchCardEvent
import app.event.MatchCardShownEvent
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.match.track.trackClickSuperlike
import app.net.NetworkHub
import app.push.util.mapError
import app.push.util.setThrottledClickListener
import app.ui.binding.ListItemAvatarBinding
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import wallet.WalletManager
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.android.core.data.base.ErrorResponse
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.Date
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.module.LoadMoreModule

class MatchHistoryItem(private val type: String, private val liked: Boolean) :
    SimpleBindingAdapter<MatchCard>(), LoadMoreModule {
    companion object {
        /**
         * Follows the same check-and-throw pattern as the fragment's inflater. It checks
         * avatarImage, statusIcon, divider, card, subtitleText, titleText and timeText in that
         * order and throws for the first missing view. The root must be a LinearLayout.
         */
        object HistoryItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ListItemAvatarBinding {
            override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ListItemAvatarBinding {
                val inflated = inflater.inflate(R.layout.list_item_avatar, parent, false)
                if (attachToParent) parent.addView(inflated)
                val avatarImage = inflated.findViewById<RoundedImageView?>(R.id.avatarImage)
                if (avatarImage != null) {
                    val statusIcon = inflated.findViewById<ImageView?>(R.id.statusIcon)
                    if (statusIcon != null) {
                        val divider = inflated.findViewById<View?>(R.id.divider)
                        if (divider != null) {
                            val infoLayout = inflated.findViewById<ConstraintLayout?>(R.id.card)
                            if (infoLayout != null) {
                                val subtitleText = inflated.findViewById<TextView?>(R.id.subtitleText)
                                if (subtitleText != null) {
                                    val titleText = inflated.findViewById<TextView?>(R.id.titleText)
                                    if (titleText != null) {
                                        val timeText = inflated.findViewById<TextView?>(R.id.timeText)
                                        if (timeText != null) {
                                            return ListItemAvatarBinding(inflated as LinearLayout, avatarImage, statusIcon, divider, infoLayout, titleText, subtitleText, timeText)
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.timeText)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.titleText)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.subtitleText)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.card)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.divider)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.statusIcon)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.avatarImage)))
            }
        }

        /**
         * The dialog is both returned by showSuperlikeDialog and dismissed from inside its own
         * callback, so a mutable ref carries it into the lambda. If the callback fired before the
         * call returned, the ref would still be null and the ?. would skip the dismiss.
         */
        private fun superLike(item: MatchHistoryItem, binding: ListItemAvatarBinding, card: MatchCard) {
            val ref = Ref.ObjectRef<Dialog?>()
            ref.element = AppUtils.showSuperlikeDialog(item.context, card) { reason ->
                ref.element?.dismiss()
                val id = card.id
                // The request carries the card id, superlike set to true and the reason entered in
                // the dialog.
                val l = NetworkHub.defaultConfig.newRequest("/1.0/match/like", MatchLikeResponse::class.java)
                l.addParam("cardId", id)
                l.addParam("superlike", true)
                l.addParam("superlikeReason", reason)
                val singleObservable = l.asObservable()
                // These side effects run for each successful response. MatchCardShownEvent is
                // posted only when the response carries a conversation, which is also opened.
                // MatchCardEvent, the voucher consumption and the super state are applied on every
                // success.
                val likeObservable = singleObservable.doOnNext(Consumer { mlResponse ->
                    val conversation = (mlResponse as MatchLikeResponse).conversation
                    if (conversation != null) {
                        AppUtils.openConversation(item.context, conversation)
                        EventBus.getDefault().post(MatchCardShownEvent(card, item.type))
                    }
                    EventBus.getDefault().post(MatchCardEvent(card, item.type))
                    WalletManager.consumeVoucher(VipFeatureType.SuperLike)
                    // The card object is changed in place, so the adapter's own data shows the
                    // super state the next time the cell is bound.
                    card.likedType = "SUPER"
                    binding.statusIcon.setImageResource(R.drawable.ic_superlike_sent)
                })
                // On failure the error is passed to this handler. Only error code "E105" posts
                // MatchCardShownEvent; other codes post nothing.
                mapError(likeObservable) { err ->
                    if ((err as ErrorResponse?)?.code == "E105") {
                        EventBus.getDefault().post(MatchCardShownEvent(card, item.type))
                    }
                }.subscribe()
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemAvatarBinding = HistoryItemInflater

    /**
     * Returns a lambda that fills the binding; the card is captured so that the click handlers
     * inside it act on this item.
     */
    override fun bindItem(item: MatchCard, holder: SimpleBindingViewHolder): (ListItemAvatarBinding) -> Unit {
        val card = item
        return { binding ->
            val size = (AppConfig.getScreenWidth() - AppUtils.dpToPx(this@MatchHistoryItem.context, 45)) / 2
            val image = binding.avatarImage
            AppUtils.setViewSize(image, size, (size / 0.75f).toInt())
            loadInto(
                image,
                card.userProfile?.avatar?.picUrl,
                UserAvatarStyle(card.userProfile, 0),
            )
            val context = image.context
            image.cornerRadius = AppUtils.dpToPxF(context, 16).toFloat()
            // The divider gets a top-to-bottom gradient with 16-unit radii, built from two color
            // resources.
            binding.divider.background = ShapeDrawables.createGradient(
                16f,
                16f,
                R.color.white_f5,
                R.color.gray,
                GradientDrawable.Orientation.TOP_BOTTOM,
            )
            // A missing profile leaves the title and subtitle empty instead of showing stale text
            // from a recycled cell.
            binding.titleText.text = card.userProfile?.screenName ?: ""
            binding.subtitleText.text = card.userProfile?.age ?: ""
            // The icon reflects the card's current super state; superLike switches it to the sent
            // drawable after a successful request.
            binding.statusIcon.setImageResource(
                if (card.likedTypeIsSuper) R.drawable.ic_superlike_sent else R.drawable.ic_superlike_send,
            )
            // For a card that is already super-liked, a tap only shows a toast and makes no wallet
            // or network call.
            binding.statusIcon.setThrottledClickListener {
                if (card.likedTypeIsSuper) {
                    ToastUtils.showShort("已为你发送「很想认识TA」，很快就会有回应！")
                } else {
                    // Used as the page name both in the VIP dialog tracking data and in the click
                    // tracking below.
                    val str = if (this@MatchHistoryItem.liked) "history_liked" else "history_disliked"
                    // The wallet is fetched again on every tap, so the voucher check uses current
                    // server data; a failed fetch runs EmptyAction and does nothing.
                    WalletManager.fetchWallet(
                        onSuccess = { response ->
                            if (response.superlikeVouchers <= 0) {
                                val userProfile = card.userProfile
                                // The cancel listener is set to null, so cancelling the dialog
                                // triggers no extra action.
                                AppUtils.showVipDialog(
                                    this@MatchHistoryItem.context,
                                    VipFeatureType.SuperLike,
                                    true,
                                    DialogTrack(
                                        userId = userProfile?.id ?: "",
                                        cardId = card.id,
                                        dialogArg = AppUtils.toTrackArg(VipFeatureType.SuperLike),
                                        pairId = card.pairId,
                                        pageName = str,
                                    ),
                                    onConfirm = {
                                        superLike(
                                            this@MatchHistoryItem,
                                            binding,
                                            card,
                                        )
                                    },
                                ).setOnCancelListener(null)
                            } else {
                                superLike(
                                    this@MatchHistoryItem,
                                    binding,
                                    card,
                                )
                            }
                            AppUtils.getTracker(
                                this@MatchHistoryItem.context,
                            )?.trackClickSuperlike(
                                card.userProfile?.id ?: "",
                                card.id,
                                card.pairId,
                                str,
                            )
                        },
                        onError = EmptyAction,
                    )
                }
            }
            val timeText = binding.timeText
            // The time label sits on a solid pill background with a 14-unit radius.
            timeText.background = ShapeDrawables.createSolidDrawable(
                R.color.black_10,
                14.0f,
            )
            // A null timestamp falls back to the current time, so such a card reads as today.
            val date = if (this@MatchHistoryItem.liked) card.likeTime else card.missTime
            val dateToTime = (date ?: Date()).time
            val time = Date().time
            // whole days between the stored time and now
            val diff = Math.abs((dateToTime - time) / 86400000)
            // The division truncates and abs removes the sign. A like 3.5 days ago gives 3 and the
            // days-ago form; under one day gives 0 and the today form; a future time also counts
            // as a positive number of days.
            val stringBuilder = StringBuilder()
            stringBuilder.append(if (diff <= 0) "今日" else diff.toString() + "天前")
            stringBuilder.append(if (this@MatchHistoryItem.liked) "喜欢" else "错过")
            timeText.text = stringBuilder.toString()
        }
    }
}

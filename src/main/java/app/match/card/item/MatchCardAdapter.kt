/*
 * Shows match cards as a two-column grid of fixed-size image tiles and, for activated cards, sends
 * a like request or reports the card as viewed. bindItem fills each tile when it is bound.
 * onItemViewHolderCreated gives each holder a visibility controller whose changes drive a
 * FocusDelayer, and that delayer reports views and calls onExposeCallback. The isTrack and
 * position flags are written straight onto the shared MatchCard objects. CardData lets one
 * observer follow the list through adapter data callbacks and keeps the reload to run after a
 * failed page.
 */
package app.match.card.item

import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.markread.scroll.FocusDelayer
import app.net.NetworkHub
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import app.user.UserSession
import app.event.ChatRoomLeftEvent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.android.core.data.MatchViewResponse
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemBoyReceiveBinding
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import app.push.util.setThrottledClickListener
import com.blankj.utilcode.util.ScreenUtils

class MatchCardAdapter : SimpleBindingAdapter<MatchCard>(), LoadMoreModule {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemBoyReceiveBinding =
        ListItemBoyReceiveBinding::inflate

    override fun bindItem(
        item: MatchCard,
        holder: SimpleBindingViewHolder
    ): ListItemBoyReceiveBinding.() -> Unit {
        return {
            // Stores the adapter position on the card itself, so the value is refreshed on every
            // bind.
            item.position = getItemPosition(item)
            val itemPadding = AppUtils.dpToPx(context, 45)
            // Two tiles share the screen width left after the padding, and each tile is 4:3 tall.
            // For example, a 1080 px screen with 135 px of padding gives width (1080 − 135) / 2 =
            // 472 after integer division, and height 472 / 0.75 ≈ 629.
            val width = (ScreenUtils.getScreenWidth() - itemPadding) / 2
            val height = (width / 0.75F).toInt()
            AppUtils.setFixedSize(ivImage, width, height)
            ivImage.loadInto(item.userProfile?.avatar?.picUrl, UserAvatarStyle(item.userProfile, 0))
            ivImage.cornerRadius = AppUtils.dpToPxFloat(context, 16)
            timeText.visibility = if (item.recentlyActive) View.VISIBLE else View.GONE
            timeText.background = ShapeDrawables.createRoundedDrawable(
                R.color.cardTimeHintBackgroundColor,
                14F,
            )
            tvName.text = item.userProfile?.screenName ?: ""
            tvAge.text = item.userProfile?.age ?: ""
            group.visibility = if (item.activated) View.VISIBLE else View.GONE
            ivShadow.background = ShapeDrawables.createGradient(
                16F, 16F,
                R.color.cardNameBackgroundHighlightColor,
                R.color.cardNameBackgroundNormalColor,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            // The like listener is only set while the card is activated, and the like button's
            // group is hidden otherwise.
            if (item.activated) {
                ivLike.setThrottledClickListener {
                    val profile = UserSession.holder.get()
                    // Reads the current user from the session on each tap. When no lives remain it
                    // shows a short toast and sends nothing.
                    if (profile.isOutOfLives()) {
                        ToastUtils.showShort("生命值已耗尽，暂时无法使用啦")
                    } else {
                        // The event is posted before the request starts, so it goes out even if
                        // the like call then fails.
                        EventBus.getDefault().post(ChatRoomLeftEvent(item.id))
                        // Subscribes with no error handler, and a conversation is opened only when
                        // the like response carries one.
                        NetworkHub.client.create("/1.0/match/like", MatchLikeResponse::class.java)
                            .param("cardId", item.id)
                            .param("superlike", false)
                            .param("superlikeReason", null)
                            .asObservable()
                            .doOnNext {
                                val conversation = it.conversation
                                if (conversation != null) {
                                    AppUtils.openConversation(ivLike.context, conversation)
                                }
                            }.subscribe()
                    }
                }
            }
        }
    }

    /**
     * Sets this up once per created holder rather than per bind, so the task reads the item at its
     * current layout position each time it runs.
     */
    override fun onItemViewHolderCreated(holder: BaseViewHolder, position: Int) {
        val controlHolder = holder as SimpleBindingViewHolder
        val controller =
            AppUtils.attachVisibilityController(holder.itemView).apply { ratios = 0.9F to 0.9F }

        // Visibility changes from the controller are passed to this delayer, which is built with
        // 800 and whose block does the exposure and view reporting.
        val task = FocusDelayer(800) {
            // Removes the header count from the layout position, and an index outside the data
            // gives null.
            val item = getItemOrNull(holder.layoutPosition - headerLayoutCount)
            // The exposure callback only fires for layout positions 8 and beyond.
            if (controlHolder.layoutPosition >= 8) {
                item?.let(onExposeCallback)
            }
            // Report each activated card as viewed only once
            if (item != null && item.activated && !item.isTrack) {
                NetworkHub.client.create("/1.0/match/view", MatchViewResponse::class.java)
                    .param("cardId", item.id)
                    .asObservable()
                    .subscribe()
                // Setting isTrack right after subscribing keeps later visibility changes from
                // sending the view report again, whatever the request's outcome.
                item.isTrack = true
            }
        }
        controller.onVisibilityChanged = {
            task.onFocusChange(it)
        }
    }

    /**
     * Receives each card that passes the position check in the visibility task. The default does
     * nothing.
     */
    var onExposeCallback: (MatchCard) -> Unit = {}

    /** Shows the first page of cards. */
    fun setCards(cards: List<MatchCard>) = setList(cards)

    /** Appends a further page of cards. */
    fun addCards(cards: List<MatchCard>) = addData(cards)

    /** Draws the card at [position] of the data again. */
    fun refreshItem(position: Int) = notifyItemChanged(position + headerLayoutCount)

    /**
     * Each call returns a new CardData bound to this adapter.
     */
    fun dataObservable() = CardData()

    /** A tap on a card of the grid. */
    var clickListener: (MatchCard) -> Unit = {}
        set(value) {
            field = value
            // Each assignment registers a new item click listener that looks the card up by
            // position in the data and ignores positions with no card.
            setOnItemClickListener { _, _, position -> data.getOrNull(position)?.let(value) }
        }

    var reloadAfterError: () -> Unit = {}

    /** The adapter's cards as the inbox follows them. */
    inner class CardData {
        /**
         * [onChanged] gets the cards after every change; [onError] is kept as the reload the
         * load-more footer offers after a failed page.
         */
        fun observeWithError(onChanged: (List<MatchCard>) -> Unit, onError: () -> Unit) {
            // Each of the three callbacks passes the adapter's whole current data list, not just
            // the changed range.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = onChanged(data)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged(data)
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged(data)
            })
            // A later call to observeWithError replaces the stored reload, but the earlier data
            // observer stays registered.
            reloadAfterError = onError
        }

        /** A null [loadMoreKey] means the last page has come. */
        fun bindLoadMoreKey(loadMoreKey: Any?) = AppUtils.updateLoadMore(loadMoreModule, loadMoreKey?.toString())
    }
}

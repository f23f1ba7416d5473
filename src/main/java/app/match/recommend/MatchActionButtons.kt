/*
 * Connects the like, pass and optional super-like buttons to card actions and sends those actions
 * to the server. A like or super-like click first passes the like-block and location checks in
 * handleLikeClick. A pass click skips those checks. Every click that goes through disables all
 * buttons before its callback runs. sendAction turns the card action into a dislike or like
 * request, and the buttons are enabled again when that request terminates. The other public
 * methods call setup, sendAction or enableButtons under other names.
 */
package app.match.recommend

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.guide.bubble.AppUtils
import app.location.LocationPermissionRequester
import app.net.NetworkHub
import app.pref.AppPrefs
import app.push.util.bindAutoDisposeToFragment as bindLifecycle
import app.push.util.mapError as doOnErrorResponse
import app.push.util.setThrottledClickListener
import app.util.ToastUtils as Toasts
import app.ui.BaseFragment
import app.ui.common.ShapeDrawables
import app.user.UserSession
import io.belvinor.android.core.data.MatchDisLikeResponse
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.R

/**
 * 配对操作按钮管理
 *
 * @property btnLike 喜欢按钮
 * @property btnPass 跳过按钮
 * @property superLikeButton 超级喜欢按钮
 */
class MatchActionButtons(
    val btnLike: ImageView,
    val btnPass: ImageView,
    val superLikeButton: ImageView?,
) {

    /**
     * There are three outcomes: blocked, which shows a dialog; no location permission, which shows
     * a dialog and drops the like; or the action goes ahead.
     */
    fun handleLikeClick(fragment: Fragment, onClick: () -> Unit) {
        if (AppUtils.isLikeBlocked()) {
            val context = fragment.requireContext()
            AppUtils.showLikeBlockedDialog(context)
            // This timestamp is what the like-result consumer compares against one day before it
            // shows the profile guide.
            AppPrefs.getBlockLikeTimeMills().set(System.currentTimeMillis())
        } else {
            val context = fragment.requireContext()
            // Without the location the like is not sent; ask for the permission instead
            val needLocation = !AppUtils.hasLocationPermission(context)
            if (needLocation) {
                AppUtils.showDialog(
                    context, "想知道你在哪个城市",
                    "如果不能知道你的位置，我们无法为你介绍合适的TA😣",
                    "好的", "放弃", LocationPermissionRequester(context, fragment)
                )
            }
            if (needLocation) {
                // The click is recorded like a block, and onClick is not run, so no request is
                // sent.
                AppPrefs.getBlockLikeTimeMills().set(System.currentTimeMillis())
            } else {
                // The buttons are disabled before the callback so a second tap can't start a
                // parallel action; sendAction enables them again.
                disableButtons()
                onClick()
            }
        }
    }

    /**
     * The super-like button is optional, so it is touched only if present.
     */
    fun disableButtons() {
        btnLike.isEnabled = false
        btnPass.isEnabled = false
        superLikeButton?.isEnabled = false
    }

    fun enableButtons() {
        btnLike.isEnabled = true
        btnPass.isEnabled = true
        superLikeButton?.isEnabled = true
    }

    /**
     * The icons depend on the user's gender. handled only swaps in the disabled-looking icons; the
     * click listeners are attached either way.
     */
    @SuppressLint("CheckResult")
    fun setup(
        fragment: BaseFragment,
        handled: Boolean = false,
        onLikeClick: () -> Unit = {},
        onPassClick: () -> Unit = {},
        onSuperLike: () -> Unit = {},
    ) {
        val likeIcon = if (UserSession.holder.getInstance().isFemale()) R.drawable.ic_like_boy else R.drawable.ic_girl_like
        val likeHandledIcon = if (UserSession.holder.getInstance().isFemale()) R.drawable.ic_like_boy_disable else R.drawable.ic_like_disable
        btnLike.setImageResource(if (handled) likeHandledIcon else likeIcon)
        btnLike.background = ShapeDrawables.createRoundDrawable(R.color.card_white, Float.MAX_VALUE)
        AppUtils.addPressEffect(btnLike)
        btnLike.setThrottledClickListener(ActionClickListener(0, this, fragment, onLikeClick, handled))

        val passIcon = if (UserSession.holder.getInstance().isFemale()) R.drawable.ic_dislike_boy else R.drawable.ic_girl_dislike
        val passHandledIcon = if (UserSession.holder.getInstance().isFemale()) R.drawable.ic_dislike_boy_disable else R.drawable.ic_dislike_disable
        btnPass.setImageResource(if (handled) passHandledIcon else passIcon)
        btnPass.background = ShapeDrawables.createRoundDrawable(R.color.card_white, Float.MAX_VALUE)
        AppUtils.addPressEffect(btnPass)
        // A pass goes straight to its callback, without the block or location checks that likes go
        // through.
        btnPass.setThrottledClickListener {
            disableButtons()
            onPassClick()
        }

        val superLike = superLikeButton
        if (superLike != null) {
            // When not handled, the super-like button keeps whatever image it already has.
            if (handled) {
                superLike.setImageResource(R.drawable.ic_superlike_disable)
            }
            superLike.background = ShapeDrawables.createRoundDrawable(R.color.card_white, Float.MAX_VALUE)
            AppUtils.addPressEffect(superLike)
            superLike.setThrottledClickListener(ActionClickListener(1, this, fragment, onSuperLike, handled))
        }
    }

    /**
     * Chooses the endpoint from like and superlike. The results go to successCallback through the
     * consumers, and the buttons are enabled again when the request finishes.
     */
    fun sendAction(
        fragment: Fragment,
        matchViewModel: MatchViewModel,
        like: Boolean,
        cardId: String,
        superlike: Boolean = false,
        reason: String = "",
        successCallback: (Boolean, String, Int, Int) -> Unit,
    ) {
        // An empty cardId sends no request and shows a toast instead. The buttons, disabled by
        // the click, come back on this path too.
        if (cardId.isEmpty()) {
            Toasts.show("操作太快啦", 0)
            enableButtons()
            return
        }
        // A request with superlike true and like false still goes to the like endpoint.
        val observable = if (!like && !superlike) {
            val request = NetworkHub.client.request("/1.0/match/dislike", MatchDisLikeResponse::class.java)
            request.param("cardId", cardId)
            request.toObservable()
                .doOnNext(DislikeResultConsumer(successCallback))
        } else {
            val likeObservable = if (superlike) {
                val request = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
                request.param("cardId", cardId)
                request.param("superlike", true)
                request.param("superlikeReason", reason)
                request.toObservable()
            } else {
                val request = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
                request.param("cardId", cardId)
                request.param("superlike", false)
                // A plain like sends a null reason, so any reason argument is ignored.
                request.param("superlikeReason", null)
                request.toObservable()
            }
            // LikeResultConsumer runs before DefaultResultConsumer for each response, so screens
            // open before the callback fires.
            likeObservable
                .doOnNext(LikeResultConsumer(fragment, superlike))
                .doOnNext(DefaultResultConsumer(successCallback))
        }
        // doOnTerminate runs on both completion and error, so the buttons come back whatever the
        // outcome.
        val disposable = observable
            .doOnErrorResponse(ErrorCodeCallback(successCallback))
            .doOnTerminate { enableButtons() }
            .subscribe()
        // The subscription is tied to the fragment's lifecycle, so the request's effects stop with
        // the fragment.
        disposable.bindLifecycle(fragment)
    }

    /** [setup] under the names the deck fragment uses. */
    fun bind(
        fragment: BaseFragment,
        handled: Boolean = false,
        onLike: () -> Unit = {},
        onPass: () -> Unit = {},
        onSuperLike: () -> Unit = {},
    ) = setup(fragment, handled, onLike, onPass, onSuperLike)

    /**
     * [setup] under the names the single-card screens use: a pass is [onPass], [onDislike] or
     * [onRewind], whichever the screen gives; [onDisable] answers the super-like button.
     */
    fun bindButtons(
        fragment: BaseFragment,
        handled: Boolean = false,
        onLike: () -> Unit = {},
        onPass: () -> Unit = {},
        onDislike: () -> Unit = onPass,
        onRewind: () -> Unit = onDislike,
        onDisable: () -> Unit = {},
    ) = setup(fragment, handled, onLike, onRewind, onDisable)

    /** [sendAction] under the name most card screens use. */
    fun requestMatchAction(
        fragment: Fragment,
        matchViewModel: MatchViewModel,
        like: Boolean,
        cardId: String,
        superlike: Boolean = false,
        reason: String = "",
        callback: (Boolean, String, Int, Int) -> Unit,
    ) = sendAction(fragment, matchViewModel, like, cardId, superlike, reason, callback)

    /** [sendAction] under the name the single-card screen uses. */
    fun sendCardAction(
        fragment: Fragment,
        matchViewModel: MatchViewModel,
        like: Boolean,
        cardId: String,
        callback: (Boolean, String, Int, Int) -> Unit,
    ) = sendAction(fragment, matchViewModel, like, cardId, successCallback = callback)

    /** The buttons come back once a card action has finished. */
    fun resetButtons() = enableButtons()

    /**
     * This does the same as resetButtons.
     */
    fun reset() = enableButtons()

    /** The pass button makes way for the blood-drop count while it plays. */
    fun hideBlood() {
        // Only the pass button is disabled here; enableButtons turns it back on along with the
        // others.
        btnPass.isEnabled = false
    }
}

/*
 * Renders the signed-in user's "me" tab: backgrounds, click routing, VIP texts and a survival and
 * kill-info panel driven by HpBarUpdater. When the view is created, the callback styles the views,
 * wires the clicks and creates killInfoController, then draws the cached session user with
 * showUser. createObservable fetches the user and posts a UserUpdateEvent. The subscriber for that
 * event calls showUser again, so each fetch re-renders the tab. killInfoController is the shared
 * state: it is set during view creation and cleared in onDestroyView, and showUser and the HP
 * update skip the panel while it is null.
 */
package app.profile.edit

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils.setViewSize as applyImageSize
import app.guide.bubble.bundleOf
import app.guide.bubble.dpToPx
import app.guide.bubble.applyNewTaskFlag as ensureLaunchFlags
import app.common.ext.formatRoamLocation
import app.common.ext.hasSurvivalInfo
import app.common.ext.isDebugBuild
import app.common.ext.isVipUser
import app.guide.bubble.getColorCompat as resolveColor
import app.guide.bubble.applyPressEffect as setPressEffect
import app.guide.bubble.applyPressScale as setScaleOnPress
import app.common.ext.setTopInset
import app.guide.bubble.AppUtils.startQuiz as showQuizTips
import app.guide.bubble.toPreviewCard as toMatchCard
import app.guide.bubble.trackEvent
import app.config.AppConfig
import app.debug.DebugFragment
import app.event.KilledPopupEvent
import app.event.ProfileChangedEvent
import app.event.ReloadEvent
import app.event.UserUpdateEvent
import app.image.load.loadInto
import app.match.card.ui.DelayedCallRunnable
import app.match.card.ui.HpBarUpdater
import app.match.card.ui.LifeRuleDialog
import app.match.card.ui.RevivalClick
import app.page.reloadData
import app.push.util.isCurrentUser
import app.push.util.isDead
import app.push.util.isMale
import app.push.util.setThrottledClickListener
import app.quiz.records.QuizRecordsFragment
import app.sdk.log.Logger2
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.databinding.FragmentPreviewBinding
import io.reactivex.Observable
import java.util.Calendar
import java.util.GregorianCalendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.FragmentLaunchClickAction

class MeFragment : BaseBindingFragment<FragmentPreviewBinding>() {

    /**
     * Scoped to this fragment by viewModels; its fetchUser stream feeds createObservable.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * The block runs with the binding as receiver. killInfoController must be assigned before the
     * closing showUser call, or the kill-info panel would stay empty on the first render.
     */
    override fun getViewCreatedCallback(): FragmentPreviewBinding.() -> Unit {
        return {
            tvLocationRoam.background = ShapeDrawables.createStrokedShape(R.color.appGradientOrangeDark, 30f, 1f, R.color.appOrangeBorder)
            layHistory.background = ShapeDrawables.createCornerShape(R.color.appBGWhiteTransparent40, topRadius = 20f)
            layCommon.background = ShapeDrawables.createStrokedShape(R.color.appBGWhiteTransparent40, 20f)
            laySetting.background = ShapeDrawables.createCornerShape(R.color.appBGWhiteTransparent40)
            layHelper.background = ShapeDrawables.createEdgeShape(R.color.appBGWhiteTransparent40, bottomRadius = 20f)
            layQuiz.background = ShapeDrawables.createCornerShape(R.color.appBGWhiteTransparent40)
            layVip.background = ShapeDrawables.createGradient(0f, 20f, R.color.appGradientTopColorDeepZero, R.color.appGradientTopColor, GradientDrawable.Orientation.TOP_BOTTOM)
            //1. setVipBackground
            tvVipGo.background = ShapeDrawables.createGradientWithStroke(20f, 20f, intArrayOf(context2.resolveColor(R.color.appGradientVipStartColor), context2.resolveColor(R.color.appGradientVipStartColor), context2.resolveColor(R.color.appGradientVipEndColor)), GradientDrawable.Orientation.BOTTOM_TOP)
            avatarShadowView.background = ShapeDrawables.createGradient(0f, 20f, R.color.appGradientOrangeDark, R.color.appGradientOrange, GradientDrawable.Orientation.TOP_BOTTOM)
            layGoodNews.background = ShapeDrawables.createCornerShape(R.color.appBGWhiteTransparent40)
            layPreference.background = ShapeDrawables.createEdgeShape(R.color.appBGWhiteTransparent40, topRadius = 20f)
            layStore.background = ShapeDrawables.createCornerShape(R.color.appBGWhiteTransparent40)

            // The avatar width is the screen width minus the dpToPx result for 30 on this
            // activity; for example, a 1080 px screen and a 90 px result give 990.
            applyImageSize(ivAvatar, width = AppConfig.screenWidth() - dpToPx(requireActivity(), 30))
            // Push the top area below the status bar
            val context = context2
            // getIdentifier returns 0 when no such resource exists, so the top inset then falls
            // back to 0.
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            setTopInset(layTop, topInset = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
            // Each clickable area gets a FragmentLaunchClickAction with its own integer and this
            // fragment. Codes 0 through 8 are each used exactly once across these listeners.
            layHistory.setThrottledClickListener(FragmentLaunchClickAction(1, this@MeFragment))
            layStore.setThrottledClickListener(FragmentLaunchClickAction(2, this@MeFragment))
            laySetting.setThrottledClickListener(FragmentLaunchClickAction(3, this@MeFragment))
            tvEdit.setThrottledClickListener(FragmentLaunchClickAction(4, this@MeFragment))
            layHelper.setThrottledClickListener(FragmentLaunchClickAction(5, this@MeFragment))
            layPreference.setThrottledClickListener(FragmentLaunchClickAction(6, this@MeFragment))
            layGoodNews.setThrottledClickListener(FragmentLaunchClickAction(7, this@MeFragment))
            tvLocationRoam.setPressEffect()
            tvLocationRoam.setThrottledClickListener(FragmentLaunchClickAction(0, this@MeFragment))
            tvVipGo.setPressEffect()
            tvVipGo.setThrottledClickListener(FragmentLaunchClickAction(8, this@MeFragment))
            // Kept in a field so that showUser and the ProfileChangedEvent handler can reach the
            // same controller.
            killInfoController = HpBarUpdater(layKillInfo)

            // Draws right away from the session's cached user. If that user is null, the views
            // stay unfilled until a UserUpdateEvent arrives.
            UserSession.instance.user?.let { showUser(it) }
        }
    }

    /**
     * Non-null only between view creation and onDestroyView.
     */
    private var killInfoController: HpBarUpdater? = null

    /**
     * Rebuilds every user-dependent view and runs again for each UserUpdateEvent, so the listeners
     * here are set again on each call.
     */
    fun showUser(user: User) = binding.run {
        //1. setUserInfo
        ivAvatar.loadInto(user.avatar?.picUrl, UserAvatarStyle(user, 0))
        // Opens FragHubActivity with MyProfileFragment passed under the "fragment_hub" key; the
        // same pattern is used for the quiz records and debug screens.
        ivAvatar.setThrottledClickListener {
            val context = context2
            val intent = Intent(context, FragHubActivity::class.java)
            intent.putExtras(bundleOf("fragment_hub" to MyProfileFragment::class.java))
            intent.ensureLaunchFlags(context)
            context.startActivity(intent)
        }
        // Picks the current-VIP drawable for VIP users and the other drawable for everyone else.
        ivVipBadge.setImageResource(if (user.isVipUser()) R.drawable.common_vip_v else R.drawable.common_was_vip_v)
        tvScreenName.text = user.screenName
        killInfoController?.let { controller ->
            val card: MatchCard = user.toMatchCard()
            val killInfo = controller.binding
            val userProfile = card.userProfile
            // The panel is shown only for the current user's own profile when it either has
            // survival info or is not male; otherwise the else branch hides it.
            if (userProfile != null && userProfile.isCurrentUser() &&
                (userProfile.hasSurvivalInfo() || !userProfile.isMale())
            ) {
                val hitPoints = userProfile.hitPoints
                val dead = userProfile.isDead()
                // A missing aliveSince falls back to now, which gives 0 delta days and therefore a
                // survival count of 1.
                val from = userProfile.aliveSince?.time ?: System.currentTimeMillis()
                val to = System.currentTimeMillis()
                // Calendar days between the alive date and today
                val deltaDays: Int
                // An aliveSince later than now is logged and clamped to 0 days rather than
                // producing a negative count.
                if (from > to) {
                    Logger2.log("Ignore to count delta days when from > to ")
                    deltaDays = 0
                } else {
                    val fromCalendar: Calendar = GregorianCalendar()
                    fromCalendar.timeInMillis = from
                    val toCalendar: Calendar = GregorianCalendar()
                    toCalendar.timeInMillis = to
                    val fromDay = fromCalendar.get(Calendar.DAY_OF_YEAR)
                    val toDay = toCalendar.get(Calendar.DAY_OF_YEAR)
                    var fromYear = fromCalendar.get(Calendar.YEAR)
                    val toYear = toCalendar.get(Calendar.YEAR)
                    // Adds 365 for each year from fromYear up to toYear minus one, plus one for
                    // each Gregorian leap year. Example: day 360 of a non-leap year to day 5 of
                    // the next year gives 5 - 360 + 365 = 10.
                    if (fromYear != toYear) {
                        var yearDays = 0
                        while (fromYear < toYear) {
                            yearDays += 365
                            if (fromYear % 4 == 0 && fromYear % 100 != 0 || fromYear % 400 == 0) {
                                yearDays++
                            }
                            fromYear++
                        }
                        deltaDays = toDay - fromDay + yearDays
                    } else {
                        deltaDays = toDay - fromDay
                    }
                }
                // Counts today inclusively, so a profile alive since earlier today shows 1.
                val survivalDays = deltaDays + 1
                killInfo.layPrivateInfo.visibility = View.VISIBLE
                // For male profiles, exactly one of the alive and dead layouts is visible. For
                // non-male profiles only the girl layout shows.
                killInfo.layBoyContent.visibility = if (userProfile.isMale() && !dead) View.VISIBLE else View.GONE
                killInfo.layBoyDead.visibility = if (userProfile.isMale() && dead) View.VISIBLE else View.GONE
                killInfo.layGirlInfo.visibility = if (!userProfile.isMale()) View.VISIBLE else View.GONE
                killInfo.layDatingKillInfo.background = ShapeDrawables.createStrokedShape(R.color.appBGWhiteTransparent40, 20f)
                killInfo.layHeader.background = ShapeDrawables.createRoundRectShape(R.color.kill_header_bg, 20f)
                killInfo.tvTitle.text = if (userProfile.isMale()) "我的生存档案" else "我的Dating Kill记录"
                val ivRule = killInfo.ivRule
                ivRule.setScaleOnPress(0.95f)
                ivRule.setThrottledClickListener(LifeRuleDialog(ivRule, userProfile))
                if (userProfile.isMale()) {
                    killInfo.tvHP.background = ShapeDrawables.createStrokedShape(R.color.hp_stroke, Float.MAX_VALUE)
                    val tvRevive = killInfo.tvRevive
                    // The revive button's colour and its enabled state both follow
                    // userProfile.revivable.
                    tvRevive.background = ShapeDrawables.createStrokedShape(if (userProfile.revivable) R.color.accent_orange else R.color.disabled_gray, Float.MAX_VALUE)
                    tvRevive.isEnabled = userProfile.revivable
                    tvRevive.setPressEffect()
                    tvRevive.setThrottledClickListener(RevivalClick(tvRevive))
                    val daysBinding = killInfo.survivalDaysView.binding
                    // Splits the count into hundreds, tens and ones, so 123 shows 1, 2, 3. From
                    // 1000 upward the first field holds several digits: 1234 shows "12", "3", "4".
                    daysBinding.tvNumber1.text = (survivalDays / 100).toString()
                    daysBinding.tvNumber2.text = (survivalDays / 10 % 10).toString()
                    daysBinding.tvNumber3.text = (survivalDays % 10).toString()
                    // Posted to the progress bar's queue so the update runs later on the UI
                    // thread, with the hit points, controller and card captured now.
                    killInfo.hpProgressBar.post(DelayedCallRunnable(hitPoints, controller, card))
                    // The same description goes to the dead tip or the normal tip, depending on
                    // dead.
                    if (dead) {
                        killInfo.tvDeadTips.text = userProfile.hitPointsDescription
                    } else {
                        killInfo.tvTips.text = userProfile.hitPointsDescription
                    }
                } else {
                    killInfo.tvGirlTitle.text = "参与Dating Kill ${userProfile.killCount}人"
                }
            } else {
                killInfo.layPrivateInfo.visibility = View.GONE
            }
        }
        // If the quiz is answered, the tap opens the quiz records; otherwise it shows the quiz
        // tips. The click is tracked in both cases.
        layQuiz.setThrottledClickListener {
            if (user.quiz.answered) {
                val context = context2
                val intent = Intent(context, FragHubActivity::class.java)
                intent.putExtras(bundleOf("fragment_hub" to QuizRecordsFragment::class.java))
                intent.ensureLaunchFlags(context)
                context.startActivity(intent)
            } else {
                showQuizTips(context2)
            }
            trackEvent("quiz_answer_click")
        }


        //2. setVipInfo
        tvVipTitle.text = if (user.isVipUser()) "超级橙子" else "变身「超级橙子」"
        // The title, subtitle and button text all switch on isVipUser, so these three views always
        // agree.
        tvVipSubtitle.text = if (user.isVipUser()) "变身成功，正在使用超能力" else "开通即享2倍匹配机会"
        tvVipGo.text = if (user.isVipUser()) "查看权益" else "立即开通"


        //3. setVipRoamLocation
        tvLocationRoam.text = if (user.isVipUser() && user.roamLocation != null) formatRoamLocation(user) else "任意定位"
        //4. setClickListeners
        if (isDebugBuild || AppConfig.isDevBuild()) {
            // Only debug or dev builds get this long-press route to DebugFragment. Returning true
            // consumes the long press.
            laySetting.setOnLongClickListener {
                val context = context2
                val intent = Intent(context, FragHubActivity::class.java)
                intent.putExtras(bundleOf("fragment_hub" to DebugFragment::class.java))
                intent.ensureLaunchFlags(context)
                context.startActivity(intent)
                true
            }
        }
    }



    /**
     * Also receives the event that createObservable posts after each fetch, which is how fetched
     * data reaches the screen.
     */
    @Subscribe
    fun onEvent(event: UserUpdateEvent) {
        showUser(event.user)
    }

    override fun unspecifiedPageName() = PageName.TAB_ME
    /**
     * Emissions pass through unchanged. Each one is also broadcast with -1 as the event's second
     * argument, and the subscriber above does the rendering.
     */
    override fun createObservable(): Observable<*> =
        viewModel.fetchUser().doOnNext { EventBus.getDefault().post(UserUpdateEvent(it, -1)) }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe
    fun onEvent(event: KilledPopupEvent) {
        // Reloads only when the popup reports killed; other KilledPopupEvents are ignored.
        if (event.killed) {
            reloadData()
        }
    }

    @Subscribe
    fun onEvent(event: ReloadEvent) {
        reloadData()
    }

    @Subscribe
    fun onEvent(event: ProfileChangedEvent) {
        // Updates the HP display in place without a full showUser pass. It does nothing once the
        // view is destroyed and the controller is null.
        killInfoController?.updateHp(event.profileChanged.hitPoints, event.profileChanged.hitDescription)
    }


    /**
     * Automatic tracking is off; the quiz click sends its event by hand through trackEvent.
     */
    override fun isAutoTracking() = false

    override fun onCleanup() = Unit

    override fun onDestroyView() {
        // The controller wraps views from this binding, so it is dropped before the base class
        // tears the view down.
        killInfoController = null
        super.onDestroyView()
    }

    /**
     * The binding's inflate reference matches the expected (inflater, parent, attach) signature.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentPreviewBinding =
        FragmentPreviewBinding::inflate

}

package app.guide.bubble

import io.app.core.common.util.ktx.navigate
import account.WebFragment
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.chat.ui.ChatFragment
import app.state.AppCache
import io.belvinor.android.core.source.config.CardAmount
import app.commercial.recharge.VipFeatureType
import app.commercial.recharge.StoreFragment
import app.photo.detail.PhotoDetailContainerFragment
import app.profile.edit.ProfileDetailFragment
import app.profile.status.StatusType
import app.profile.edit2.ProfileSearchFragment
import app.profile.edit2.TagEditFragment
import app.quiz.records.QuizWriteFragment2
import app.quiz.records.QuizWriteFragment3
import io.belvinor.android.core.data.base.Picture
import app.markread.scroll.MarkReadTracker
import app.markread.scroll.VisibilityController
import app.match.track.DialogContentTypeBuilder
import app.match.track.DialogMatchBuilder
import app.match.track.DialogOppositeUserBuilder
import app.match.track.DialogTrackHolder
import app.match.track.PaymentBuilder
import app.match.track.PopupContentBuilder
import app.permissions.PermissionRequester
import app.permissions.Permissions
import app.photo.detail.CoverPicker
import app.profile.edit2.InterestEditFragment
import app.ui.BaseFragment
import app.ui.binding.CardTextBinding
import io.belvinor.match.match.SuperLikeDialogView
import app.pref.AppPrefs
import app.status.loading.StatusLoadingTransformer
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import app.ui.DialogParams
import app.ui.dialog3.DialogLoadingController
import app.ui.dialog3.SwipeRefreshController
import app.ui.sheet.SheetDialog
import app.user.UserSession
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.ralrero.match.proto.ActionType
import com.ralrero.match.proto.Membership
import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.android.core.data.match.MatchCard
import app.core.ext.setupEncore
import io.belvinor.android.core.util.AutoDispose
import io.belvinor.android.update.model.Upgrade
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.base.widget.ErrorView
import io.belvinor.match.chat.ChatActivity
import io.belvinor.match.commercial.GoodsDialogView
import io.belvinor.match.commercial.RechargeDialogView
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import io.belvinor.match.login.LoginActivity
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * The app's shared helpers. Several members are the same operation under the names their callers
 * use; those delegate to one body.
 */
object AppUtils {

    // ---- start-up ----

    /** The consumer that Rx errors nobody handled are reported to. */
    @JvmStatic
    var errorHandler: Consumer<Any>? = null
        set(value) {
            field = value
            RxJavaPlugins.setErrorHandler { error -> value?.accept(error) }
        }

    @JvmStatic
    fun handleError(error: Throwable) {
        errorHandler?.accept(error)
    }

    @JvmStatic
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun startThread(name: String? = null, block: () -> Unit): Thread = thread(name = name, block = block)

    // ---- sizes and colours ----

    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Int): Float = dpToPxFloat(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dpToPxFloat(context, dp).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun dpToPxF(context: Context, dp: Int): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun dpFloat(context: Context, dp: Float): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun toPx(context: Context, dp: Float): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun dpInt(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dip(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** A corner radius of [dp] dp, in pixels. */
    @JvmStatic
    fun dimenPx(context: Context, dp: Int): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun color(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun colorOf(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun colorRes(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    /** The colour with its alpha replaced by [alpha] (0..1). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int =
        Color.argb((alpha * 255).roundToInt().coerceIn(0, 255), Color.red(color), Color.green(color), Color.blue(color))

    @JvmStatic
    fun colorWithAlpha(color: Int, alpha: Float): Int = withAlpha(color, alpha)

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    @JvmStatic
    fun getDrawableById(context: Context, drawableRes: Int): Drawable = getDrawable(context, drawableRes)

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable = getDrawable(context, drawableRes)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The float as text without a trailing ".0" (radius 10 gives "10", 2.5 gives "2.5"). */
    @JvmStatic
    fun formatFloat(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()

    /** Profile completion (0..1) as a percentage. */
    @JvmStatic
    fun progressPercent(progress: Float): Int = (progress * 100).roundToInt()

    /** The default avatar shown when a picture fails to load: the boy's for a male user, else the girl's. */
    @JvmStatic
    fun genderBadgeRes(male: Boolean): Int =
        if (male) io.belvinor.match.R.drawable.avatar_default_boy else io.belvinor.match.R.drawable.avatar_default_girl

    /** Where an avatar crop is centred, as fractions of the width and height: the avatar's crop position, else the middle. */
    @JvmStatic
    fun getFocusPoint(user: User?): PointF = PointF(user?.avatar?.cropperPosX ?: 0.5f, user?.avatar?.cropperPosY ?: 0.5f)

    // ---- views ----

    /** Lowers the view's alpha while it is pressed. */
    @JvmStatic
    fun setTouchFeedback(view: View) = pressAlpha(view, 0.7f)

    @JvmStatic
    fun addPressEffect(view: View) = pressAlpha(view, 0.7f)

    @JvmStatic
    fun applyPressEffect(view: View) = pressAlpha(view, 0.7f)

    @JvmStatic
    fun applyTouchFeedback(view: View) = pressAlpha(view, 0.7f)

    @JvmStatic
    fun setRippleEffect(view: View) = pressAlpha(view, 0.7f)

    @JvmStatic
    fun pressAlpha(view: View, alpha: Float) {
        view.setOnTouchListener(PressTouchListener(alpha, 1f))
    }

    @JvmStatic
    fun pressScale(view: View, scale: Float) {
        view.setOnTouchListener(PressTouchListener(1f, scale))
    }

    @JvmStatic
    fun applyTextStyle(textView: TextView) {
        textView.paint.isFakeBoldText = true
    }

    @JvmStatic
    fun applyButtonStyle(textView: TextView) {
        applyTextStyle(textView)
        pressAlpha(textView, 0.7f)
    }

    @JvmStatic
    fun setLineSpacing(textView: TextView) {
        textView.setLineSpacing(dpToPxFloat(textView.context, 4), 1f)
    }

    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(android.text.InputFilter.LengthFilter(maxLength))
    }

    /** Null leaves that margin as it is. */
    @JvmStatic
    fun setViewMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            left?.let { leftMargin = it }
            top?.let { topMargin = it }
            right?.let { rightMargin = it }
            bottom?.let { bottomMargin = it }
        }
    }

    @JvmStatic
    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setViewMargins(view, left, top, right, bottom)

    @JvmStatic
    fun updateMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setViewMargins(view, left, top, right, bottom)

    /** Null leaves that size as it is. */
    @JvmStatic
    fun setViewSize(view: View, width: Int? = null, height: Int? = null) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            width?.let { this.width = it }
            height?.let { this.height = it }
        }
    }

    @JvmStatic
    fun setFixedSize(view: View, width: Int, height: Int) = setViewSize(view, width, height)

    @JvmStatic
    fun applyWidth(view: View, width: Int) = setViewSize(view, width = width)

    @JvmStatic
    fun setPanelHeight(view: View, height: Int) = setViewSize(view, height = height)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    /** Shows the view when [condition] holds and returns it then; hides it and returns null otherwise. */
    @JvmStatic
    fun <T : View> showIf(view: T, condition: () -> Boolean): T? {
        val visible = condition()
        view.isVisible = visible
        return if (visible) view else null
    }

    @JvmStatic
    fun <T : View> optionalView(view: T, condition: () -> Boolean): T? = showIf(view, condition)

    @JvmStatic
    fun <T : View> selectVisibleView(view: T, condition: () -> Boolean): T? = showIf(view, condition)

    @JvmStatic
    fun <T : View> getViewIfCondition(view: T, condition: () -> Boolean): T? = showIf(view, condition)

    @JvmStatic
    fun <T : View> prepareFlowLayout(view: T, condition: () -> Boolean): T? = showIf(view, condition)

    @JvmStatic
    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /** Reads [styleable] from [attrs], hands the array to [block] and recycles it. */
    @JvmStatic
    fun applyStyleable(view: View, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
        val array = view.context.obtainStyledAttributes(attrs, styleable)
        try {
            block(array)
        } finally {
            array.recycle()
        }
    }

    @JvmStatic
    fun swapImages(first: android.widget.ImageView, second: android.widget.ImageView) {
        val drawable = first.drawable
        first.setImageDrawable(second.drawable)
        second.setImageDrawable(drawable)
    }

    @JvmStatic
    fun createAnimator(view: View, from: Float, to: Float): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to)
        )
    }

    /** Fades [view] from [from] to [to] alpha over [seconds]. */
    @JvmStatic
    fun createFadeAnimator(view: View, from: Float, to: Float, seconds: Float): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply { duration = (seconds * 1000).toLong() }

    @JvmStatic
    fun fade(view: View) {
        createFadeAnimator(view, 0f, 1f, 0.3f).start()
    }

    /** Plays the loading animation at [speed]; [onEnd] runs when it ends. */
    @JvmStatic
    fun animateLoading(view: LottieAnimationView, speed: Float, loop: Boolean, onEnd: () -> Unit) {
        view.speed = speed
        view.repeatCount = if (loop) -1 else 0
        view.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        view.playAnimation()
    }

    @JvmStatic
    fun getRecyclerView(viewPager: ViewPager2): RecyclerView = viewPager.getChildAt(0) as RecyclerView

    @JvmStatic
    fun dismissQuietly(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context) {
        val activity = findActivity(context) ?: return
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    /** The one visibility controller of [view], made on first use. */
    @JvmStatic
    fun getVisibilityController(view: View): VisibilityController =
        view.getTag(io.belvinor.match.R.id.visibility_controller) as? VisibilityController
            ?: VisibilityController(view).also { view.setTag(io.belvinor.match.R.id.visibility_controller, it) }

    @JvmStatic
    fun attachVisibilityController(view: View): VisibilityController = getVisibilityController(view)

    /** The one mark-read tracker of [recyclerView], made on first use. */
    @JvmStatic
    fun getMarkReadTracker(recyclerView: RecyclerView): MarkReadTracker =
        recyclerView.getTag(io.belvinor.match.R.id.mark_read_tracker) as? MarkReadTracker
            ?: MarkReadTracker(recyclerView).also { recyclerView.setTag(io.belvinor.match.R.id.mark_read_tracker, it) }

    // ---- status, empty and refresh views ----

    /** Adds a status view covering [root] and returns it. */
    @JvmStatic
    fun createStatusView(root: View): StatusView =
        StatusView(root.context).also { (root as ViewGroup).addView(it, coverParams()) }

    /** Adds an empty view covering [root] and returns it. */
    @JvmStatic
    fun createEmptyView(root: View): EmptyView =
        EmptyView(root.context).also { (root as ViewGroup).addView(it, coverParams()) }

    private fun coverParams() = ViewGroup.MarginLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    @JvmStatic
    fun setOnRetryClick(statusView: StatusView, onRetry: () -> Unit) {
        (statusView.errorView as? ErrorView)?.setRetryCallback(onRetry)
    }

    @JvmStatic
    fun setOnEmptyClick(emptyView: EmptyView, onClick: () -> Unit) {
        emptyView.setOnClickListener { onClick() }
    }

    // ---- Rx ----

    /** Disposes the subscription when the lifecycle of [context] is destroyed. */
    @JvmStatic
    fun <T> bindLifecycle(observable: Observable<T>, context: Context?): Observable<T> {
        val owner = (context as? LifecycleOwner) ?: (findActivity(context) as? LifecycleOwner) ?: return observable
        return bindLifecycle(observable, owner.lifecycle)
    }

    @JvmStatic
    fun <T> bindLifecycle(observable: Observable<T>, lifecycle: Lifecycle): Observable<T> =
        observable.doOnSubscribe { AutoDispose(lifecycle).disposables.add(it) }

    @JvmStatic
    fun <T> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        bindLifecycle(observable, owner.lifecycle)

    @JvmStatic
    fun bindLifecycle(disposable: Disposable, owner: LifecycleOwner): Disposable {
        AutoDispose(owner.lifecycle).disposables.add(disposable)
        return disposable
    }

    @JvmStatic
    fun <T> bindContext(observable: Observable<T>, context: Context?): Observable<T> = bindLifecycle(observable, context)

    @JvmStatic
    fun <T> toJson2(observable: Observable<T>, context: Context?): Observable<T> = bindLifecycle(observable, context)

    /** Shows a loading dialog while the request runs, tied to the lifecycle of [context]. */
    @JvmStatic
    fun <T : Any> withProgress(observable: Observable<T>, context: Context): Observable<T> =
        bindLifecycle(observable, context).compose(DialogLoadingController<T>(context))

    @JvmStatic
    fun <T : Any> withLoading(observable: Observable<T>, context: Context): Observable<T> = withProgress(observable, context)

    @JvmStatic
    fun <T : Any> mapToLoadingDialog(observable: Observable<T>, context: Context): Observable<T> = withProgress(observable, context)

    @JvmStatic
    fun <T : Any> bindObservable(observable: Observable<T>, context: Context): Observable<T> = withProgress(observable, context)

    /** Shows the refresh spinner of [refreshLayout] while the request runs. */
    @JvmStatic
    fun <T : Any> bindRefreshLayout(observable: Observable<T>, refreshLayout: SwipeRefreshLayout): Observable<T> =
        observable.compose(SwipeRefreshController<T>(refreshLayout))

    /** Drives [statusView] from the request: loading while it runs, then empty, hidden or error. */
    @JvmStatic
    fun <T> withStatusView(observable: Observable<T>, statusView: StatusView?, clearIfSuccess: Boolean): Observable<T> =
        observable.compose(StatusLoadingTransformer<T>(statusView, clearIfSuccess))

    // ---- bundles, maps, json ----

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun pairToBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun <K, V> pairToMap(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> paramsOf(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** The initial HashMap capacity that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3

    @JvmStatic
    fun <T, R> mapSequence(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    /** Text values (a CharSequence such as a wrapped payload) go in as strings, the one text type JSON takes. */
    @JvmStatic
    fun mapToJsonObject(map: Map<String, *>): JSONObject = JSONObject(map.mapValues { (_, v) -> if (v is CharSequence) v.toString() else v })

    // ---- dates ----

    @JvmStatic
    fun formatDate(date: Date?): String = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) }.orEmpty()

    /** Today's times as "HH:mm", older ones as "MM-dd HH:mm". */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val sameDay = SimpleDateFormat("yyyyMMdd", Locale.CHINA).run { format(Date(millis)) == format(Date()) }
        return SimpleDateFormat(if (sameDay) "HH:mm" else "MM-dd HH:mm", Locale.CHINA).format(Date(millis))
    }

    // ---- the current user ----

    private val currentUser: User? get() = UserSession.holder.getInstance().user

    @JvmStatic
    fun isMaleUser(): Boolean = currentUser?.gender == "MALE"

    /** How the other side is called: "她" for a male user, "他" otherwise. */
    @JvmStatic
    fun getCallName(): String = if (isMaleUser()) "她" else "他"

    @JvmStatic
    fun getNickname(): String = getCallName()

    @JvmStatic
    fun getGreetingTarget(): String = getCallName()

    @JvmStatic
    fun getSuperLikeCount(): String = getCallName()

    /** How many more people one "match again" brings. */
    @JvmStatic
    fun getMatchCount(): Int = AppCache.configs?.cardAmount?.encore ?: CardAmount().encore

    @JvmStatic
    fun isPicker(): Boolean = isMaleUser()

    @JvmStatic
    fun isSubscribed(): Boolean = UserSession.holder.getInstance().isBasicMember()

    @JvmStatic
    fun hasCoverPhoto(): Boolean = currentUser?.avatar != null

    /** The user's avatar passed the real-person check (it has a verification time). */
    @JvmStatic
    fun isVerifiedUser(user: User?): Boolean = user?.avatarVerifiedTime != null

    @JvmStatic
    fun isRealVerified(user: User?): Boolean = isVerifiedUser(user)

    @JvmStatic
    fun getDisplayLocation(user: User, context: Context): String =
        (user.roamLocation ?: user.location)?.let { listOf(it.province, it.city).filter(String::isNotEmpty).distinct().joinToString(" ") }.orEmpty()

    @JvmStatic
    fun fillUserInfo(builder: UserInfo.Builder) {
        applyAppInfo(builder)
        applyUserDefaults(builder)
    }

    @JvmStatic
    fun fillUserBaseInfo(builder: UserInfo.Builder) = applyAppInfo(builder)

    @JvmStatic
    fun defaultUserInfo(builder: UserInfo.Builder) = fillUserInfo(builder)

    /** The current user's gender and membership. */
    @JvmStatic
    fun applyAppInfo(builder: UserInfo.Builder) {
        val user = currentUser ?: return
        builder.gender = user.gender
        builder.membership = if (UserSession.holder.getInstance().isBasicMember()) Membership.BASIC else Membership.FREE
        builder.isVip = UserSession.holder.getInstance().isBasicMember()
    }

    /** The current user's role and profile completion. */
    @JvmStatic
    fun applyUserDefaults(builder: UserInfo.Builder) {
        builder.role = if (isPicker()) RoleType.PICKER else RoleType.TAKER
        builder.profileCompleted = (currentUser?.progress ?: 0f) >= 1f
    }

    // ---- permissions and settings ----

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasAnyLocationPermission(context: Context): Boolean = hasLocationPermission(context) ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val manager = app.core.AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun openPermissionSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        start(context, intent)
    }

    @JvmStatic
    fun startLocationSettings(context: Context) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    // ---- intents and navigation ----

    /** Adds FLAG_ACTIVITY_NEW_TASK when [context] is not an activity. */
    @JvmStatic
    fun addNewTaskIfNeed(intent: Intent, context: Context?): Intent {
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    fun prepareIntent(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun prepareLaunchIntent(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun applyLaunchFlags(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun applyIntentFlags(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun addFragHubFlags(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun setTransition(intent: Intent, context: Context?) = addNewTaskIfNeed(intent, context)

    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.startActivity(addNewTaskIfNeed(intent, context))
    }

    /** Opens [fragment] in FragHubActivity, with [args] as its arguments. */
    @JvmStatic
    fun startFragment(context: Context, fragment: Class<out Fragment>, vararg args: Pair<String, Any?>) {
        val intent = Intent(context, FragHubActivity::class.java)
        intent.putExtras(bundleOf("fragment_hub" to fragment, *args))
        start(context, intent)
    }

    /** Opens login, the React Native guide when the login mode is React (AppPrefs.reactEnabled); [clearTask] drops every other screen first. */
    @JvmStatic
    fun navigateToLogin(activity: Activity, clearTask: Boolean) {
        val login = if (AppPrefs.reactEnabled.get()) io.belvinor.match.rn.MtReactActivity::class.java else LoginActivity::class.java
        val intent = Intent(activity, login)
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** The session ended (code E301): back to login, with a [message] toast when one is given. */
    @JvmStatic
    fun startLogin(activity: Activity, message: String?) {
        message?.let { ToastUtils.showShort(it) }
        setLoginState(activity, false)
    }

    @JvmStatic
    fun setLoginState(context: Context, loggedIn: Boolean) {
        AppPrefs.loginState.set(loggedIn)
        // signed out (log out, session ended): every screen goes, login is next
        if (!loggedIn) findActivity(context)?.let { navigateToLogin(it, true) }
    }

    /** Opens [url] in the web page screen. */
    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context, url: String, share: Boolean = false, showToolbar: Boolean = true) =
        startFragment(context, WebFragment::class.java, "url" to url, "web_share" to share, "web_tool_bar" to showToolbar)

    @JvmStatic
    @JvmOverloads
    fun openWebView(context: Context, url: String, share: Boolean = false, showToolbar: Boolean = true) =
        openWebPage(context, url, share, showToolbar)

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String, share: Boolean = false, showToolbar: Boolean = true) =
        openWebPage(context, url, share, showToolbar)

    @JvmStatic
    @JvmOverloads
    fun startWebView(context: Context, url: String, share: Boolean = false, showToolbar: Boolean = true) =
        openWebPage(context, url, share, showToolbar)

    @JvmStatic
    fun openPrivacyPolicy(context: Context) = openWebPage(context, PRIVACY_POLICY_URL)

    @JvmStatic
    fun startPrivacyProtocol(context: Context) = openPrivacyPolicy(context)

    @JvmStatic
    fun openAgreementPage(context: Context) = openWebPage(context, SUBSCRIPTION_AGREEMENT_URL)

    private const val PRIVACY_POLICY_URL = "https://docs.example/privacy-policy/"
    private const val SUBSCRIPTION_AGREEMENT_URL = "https://agreement.example/%e4%bc%9a%e5%91%98%e6%9d%83%e7%9b%8a%e5%8d%8f%e8%ae%ae/"

    /** Opens an app link (iforange://...) through the router, or a web link in the web page screen. */
    @JvmStatic
    fun openLink(activity: Activity, url: String) = openScheme(activity, url)

    @JvmStatic
    fun openScheme(context: Context, url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebPage(context, url)
        } else if (url.isNotEmpty()) {
            context.navigate(url)
        }
    }

    @JvmStatic
    fun openConversation(context: Context, conversation: Conversation) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtras(bundleOf("fragment_hub" to ChatFragment::class.java, "conversation" to conversation))
        start(context, intent)
    }

    /** The profile field editor: "school" or "company", starting from [text]. */
    @JvmStatic
    fun openEditText(context: Context, type: String, text: String) =
        startFragment(context, ProfileSearchFragment::class.java, "type" to type, "text" to text)

    /** Rewrites the saved answer at [index]; [rejected] edits the rejected-answer side. */
    @JvmStatic
    fun openQuizDetail(context: Context, index: Int, rejected: Boolean) = startFragment(
        context, QuizWriteFragment3::class.java, "quiz_question_index" to index, "quiz_answer_selector_is_rejected" to rejected
    )

    @JvmStatic
    fun startQuiz(context: Context) = startFragment(context, QuizWriteFragment2::class.java)

    /** The tag editor of [type]. */
    @JvmStatic
    fun openStatusEditor(context: Context, type: StatusType) =
        startFragment(context, TagEditFragment::class.java, "tag_type" to type.name)

    @JvmStatic
    fun updateStatus(context: Context, type: StatusType) = openStatusEditor(context, type)

    @JvmStatic
    fun openProfileEdit(context: Context, type: StatusType) = openStatusEditor(context, type)

    /** The photo viewer over [photos], starting at [index]; [canEdit] allows deleting and reordering. */
    @JvmStatic
    fun openPhotoViewer(context: Context, photos: List<Picture>, canEdit: Boolean, index: Int) = startFragment(
        context, PhotoDetailContainerFragment::class.java, "photo_list" to ArrayList(photos), "can_edit" to canEdit, "index" to index
    )

    @JvmStatic
    fun openUserProfile(context: Context, user: User?, userId: String, matchId: String) = startFragment(
        context, ProfileDetailFragment::class.java, "user" to user, "id" to userId, "match_id" to matchId
    )

    @JvmStatic
    fun openWalletPage(context: Context) = startFragment(context, StoreFragment::class.java)

    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        fragment.activity?.onBackPressed()
    }

    @JvmStatic
    fun navigateUp(fragment: Fragment) = navigateBack(fragment)

    // ---- files and updates ----

    /** A content URI of [file] that [packageName] may read. */
    @JvmStatic
    fun getFileUri(context: Context, packageName: String, file: File): Uri {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }

    /** Where a downloaded update apk is kept: <Downloads>/update, which UpdateController clears when there is no update. */
    @JvmStatic
    fun getApkFile(context: Context): File? = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
        ?.resolve("update")?.apply { mkdirs() }?.let { File(it, "update.apk") }

    @JvmStatic
    fun isApkValid(upgrade: Upgrade, file: File): Boolean = file.exists() && verifyMd5(upgrade, file)

    @JvmStatic
    fun verifyMd5(upgrade: Upgrade, file: File): Boolean {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val md5 = digest.digest().joinToString("") { "%02x".format(it) }
        return md5.equals(upgrade.md5.orEmpty(), ignoreCase = true)
    }

    /**
     * Hands the apk to the package installer; a [force] update leaves the app afterwards. Without the
     * unknown-sources permission (API 26+) RequestPermissionActivity asks for it first and installs then.
     */
    @JvmStatic
    fun installApk(context: Context, file: File, force: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            start(context, Intent(context, io.belvinor.android.update.activity.RequestPermissionActivity::class.java)
                .putExtra("key_apk_file", file).putExtra("key_is_force_update", force))
            return
        }
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else Uri.fromFile(file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, intent)
        if (force) findActivity(context)?.finishAffinity()
    }

    // ---- tracking ----

    /** The page that [context] shows, for tracking. */
    @JvmStatic
    fun findPageNameProvider(context: Context?): PageNameProvider? =
        (context as? PageNameProvider) ?: (findActivity(context) as? PageNameProvider)

    @JvmStatic
    fun getPageNameProvider(context: Context?): PageNameProvider? = findPageNameProvider(context)

    @JvmStatic
    fun findTracker(context: Context?): PageNameProvider? = findPageNameProvider(context)

    @JvmStatic
    fun getTracker(context: Context?): PageNameProvider? = findPageNameProvider(context)

    @JvmStatic
    fun currentPageTracker(activity: Activity?): PageNameProvider? = findPageNameProvider(activity)

    /** Sends event [name] of [provider]'s page; [block] fills the other sections. */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit = {}) {
        EventTracker(provider).apply {
            eventInfoBuilder = { it.event = name }
            block()
        }.track()
    }

    @JvmStatic
    @JvmOverloads
    fun trackSimpleEvent(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit = {}) =
        trackEvent(provider, name, block)

    @JvmStatic
    @JvmOverloads
    fun trackPageClick(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit = {}) =
        trackClick(provider, name, block)

    @JvmStatic
    fun track(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit) = trackEvent(provider, name, block)

    @JvmStatic
    fun trackEventWithInfo(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit) =
        trackEvent(provider, name, block)

    @JvmStatic
    fun trackPage(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit) = trackEvent(provider, name, block)

    /** A click event. */
    @JvmStatic
    @JvmOverloads
    fun trackClick(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit = {}) {
        EventTracker(provider).apply {
            eventInfoBuilder = {
                it.event = name
                it.action = ActionType.CLICK
            }
            block()
        }.track()
    }

    /** The page view of [provider]; [block] fills the other sections. */
    @JvmStatic
    fun trackPageView(provider: PageNameProvider, block: (EventTracker.() -> Unit)?) {
        EventTracker(provider).apply {
            eventInfoBuilder = { it.action = ActionType.VIEW }
            block?.invoke(this)
        }.track()
    }

    @JvmStatic
    fun configureTracking(provider: PageNameProvider, block: EventTracker.() -> Unit) = trackPageView(provider, block)

    @JvmStatic
    fun trackCardView(provider: PageNameProvider, name: String) {
        EventTracker(provider).apply {
            eventInfoBuilder = {
                it.event = name
                it.action = ActionType.VIEW
            }
        }.track()
    }

    @JvmStatic
    fun trackReportUser(provider: PageNameProvider, userId: String, name: String) =
        trackClick(provider, name) { userInfoBuilder = { it.oppositeId = userId } }

    /** A dialog event: the popup [title], with the users, match and payment of [track]. */
    @JvmStatic
    fun trackDialog(provider: PageNameProvider, title: String, track: DialogTrack?, event: String, action: ActionType) {
        val holder = DialogTrackHolder(track, title)
        EventTracker(provider).apply {
            eventInfoBuilder = {
                it.event = event
                it.action = action
            }
            contentInfoBuilder = PopupContentBuilder(holder)
            contentAddInfoBuilder = DialogContentTypeBuilder(holder)
            userInfoBuilder = DialogOppositeUserBuilder(holder)
            matchInfoBuilder = DialogMatchBuilder(holder)
            paymentInfoBuilder = PaymentBuilder(holder)
        }.track()
    }

    @JvmStatic
    @JvmOverloads
    fun trackDialogShow(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_view") =
        trackDialog(provider, title, track, event, ActionType.VIEW)

    @JvmStatic
    fun trackPage(provider: PageNameProvider, title: String, track: DialogTrack?) = trackDialogShow(provider, title, track)

    @JvmStatic
    @JvmOverloads
    fun trackDialogClick(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_click") =
        trackDialog(provider, title, track, event, ActionType.CLICK)

    @JvmStatic
    @JvmOverloads
    fun trackDialogConfirm(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_confirm_click") =
        trackDialogClick(provider, title, track, event)

    @JvmStatic
    @JvmOverloads
    fun trackConfirm(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_confirm_click") =
        trackDialogClick(provider, title, track, event)

    @JvmStatic
    @JvmOverloads
    fun trackDialogCancel(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_cancel_click") =
        trackDialogClick(provider, title, track, event)

    @JvmStatic
    @JvmOverloads
    fun trackCancel(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_cancel_click") =
        trackDialogClick(provider, title, track, event)

    @JvmStatic
    @JvmOverloads
    fun trackDialogClose(provider: PageNameProvider, title: String, track: DialogTrack?, event: String = "pop_up_window_close_click") =
        trackDialogClick(provider, title, track, event)

    /** A purchase-dialog event named [eventStage]; [isAllEvent] also sends the payment section. */
    @JvmStatic
    fun trackCommercialEvent(
        pageName: PageNameProvider,
        events_status: String,
        commercialTrackData: DialogTrack,
        isAllEvent: Boolean,
        eventStage: String
    ) = trackDialog(pageName, events_status, if (isAllEvent) commercialTrackData else null, eventStage, ActionType.CLICK)

    /** A dialog track for a popup about [card]. */
    @JvmStatic
    fun createDialogTrack(card: MatchCard, type: String): DialogTrack =
        DialogTrack(oppositeId = card.userProfile?.id.orEmpty(), matchId = card.id, type = type, pairId = card.pairId)

    @JvmStatic
    fun getMatchStatus(conversation: Conversation): String = conversation.status

    /** The name tracking and the product list use for a paid feature. */
    @JvmStatic
    fun featureName(type: VipFeatureType): String = when (type) {
        VipFeatureType.SuperLike -> "superlike"
        VipFeatureType.RestartChat -> "restart_conversation"
        VipFeatureType.MatchAgain -> "match_again"
        VipFeatureType.ActivateMaleInboxCard -> "activate_male_inbox_card"
        VipFeatureType.VipPreference -> "vip_preference"
        VipFeatureType.LocationRoam -> "location_roam"
        VipFeatureType.MatchFeatured -> "match_featured"
    }

    @JvmStatic
    fun vipFeatureName(type: VipFeatureType): String = featureName(type)

    @JvmStatic
    fun toTrackArg(type: VipFeatureType): String = featureName(type)

    @JvmStatic
    fun originType(type: VipFeatureType): String = featureName(type)

    @JvmStatic
    fun commercialTrackName(type: VipFeatureType?): String = type?.let(::featureName).orEmpty()

    @JvmStatic
    fun getTrackType(type: VipFeatureType): String = featureName(type)

    @JvmStatic
    fun getProductCategory(type: VipFeatureType): String = featureName(type)

    // ---- dialogs ----

    /** Shows an alert built from [config]: title, message or view, two buttons and their actions. */
    @JvmStatic
    fun showDialog(context: Context, config: DialogParams.() -> Unit): AlertDialog {
        val params = DialogParams().apply(config)
        return showAlert(
            context, params.title, params.message, params.view, params.confirmText, params.cancelText, params.dismissible,
            onConfirm = {
                params.onConfirm()
                params.onResult(true)
            },
            onCancel = {
                params.onCancel()
                params.onResult(false)
            }
        ).also { params.dialog = it }
    }

    /** An alert; a button whose text is empty is left out. */
    @JvmStatic
    fun showAlert(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        view: View? = null,
        okText: String = "好的",
        cancelText: String = "取消",
        cancelable: Boolean = true,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(view)
            .setCancelable(cancelable)
        if (okText.isNotEmpty()) builder.setPositiveButton(okText) { _, _ -> onConfirm() }
        if (cancelText.isNotEmpty()) builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
        return builder.show()
    }

    /** Shows a two-button alert; [eventName] is tracked when the user confirms. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context,
        title: String?,
        message: CharSequence?,
        okText: String = "好的",
        cancelText: String = "取消",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        eventName: String? = null
    ): AlertDialog = showAlert(context, title, message, null, okText, cancelText, true, onConfirm = {
        eventName?.let { name -> findPageNameProvider(context)?.let { trackClick(it, name) } }
        onConfirm()
    }, onCancel = onCancel)

    /** Shows [view] alone as the dialog's content. */
    @JvmStatic
    fun showDialog(context: Context, view: View): AlertDialog = showViewDialog(context, view)

    /** Shows [view] as the whole dialog, [marginDp] from the screen sides. */
    @JvmStatic
    @JvmOverloads
    fun showViewDialog(context: Context, view: View, marginDp: Int = 0, cancelable: Boolean = true): AlertDialog {
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create()
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.decorView?.setPadding(dpToPx(context, marginDp), 0, dpToPx(context, marginDp), 0)
        return dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomDialog(context: Context, view: View, onDismiss: (() -> Unit)? = null, marginDp: Int = 0): AlertDialog =
        showViewDialog(context, view, marginDp).apply { onDismiss?.let { action -> setOnDismissListener { action() } } }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        context: Context,
        title: String? = null,
        message: String = "",
        okText: String = "好的",
        cancelText: String = "取消",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        track: DialogTrack? = null
    ): AlertDialog {
        track?.let { findPageNameProvider(context)?.let { provider -> trackDialogShow(provider, title.orEmpty(), it) } }
        return showDialog(context, title, message, okText, cancelText, onConfirm, onCancel)
    }

    /** A one-button notice; [track] reports its showing. */
    @JvmStatic
    @JvmOverloads
    fun showTipDialog(context: Context, title: String, okText: String, message: String? = null, track: DialogTrack? = null): AlertDialog {
        track?.let { findPageNameProvider(context)?.let { provider -> trackDialogShow(provider, title, it) } }
        return showDialog(context, title, message, okText, "")
    }

    /** Shows [title] and [message] with one or two buttons. */
    @JvmStatic
    @JvmOverloads
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        okText: String,
        cancelText: String = "",
        okClicked: () -> Any? = {},
        cancelClicked: () -> Any? = {}
    ): AlertDialog = showDialog(context, title, message, okText, cancelText, { okClicked() }, { cancelClicked() })

    /** A loading spinner that the caller dismisses. */
    @JvmStatic
    fun showLoadingDialog(context: Context): AlertDialog =
        showViewDialog(context, android.widget.ProgressBar(context), cancelable = false)

    @JvmStatic
    fun createLoadingDialog(context: Context): Dialog = showLoadingDialog(context)

    @JvmStatic
    fun showToast(context: Context?, text: String) {
        ToastUtils.showShort(text)
    }

    @JvmStatic
    fun showPrivacyDialog(context: Context, config: DialogParams.() -> Unit): AlertDialog = showDialog(context, config)

    // ---- purchase dialogs ----

    private fun showSheet(context: Context, view: View): SheetDialog {
        val sheet = SheetDialog(context, SheetDialog.Builder().apply { contentView = view })
        sheet.dialog.show()
        return sheet
    }

    /** The recharge sheet; [afterCharged] runs once a charge succeeds. */
    @JvmStatic
    @JvmOverloads
    fun showRechargeDialog(
        context: Context,
        commercialVipType: VipFeatureType? = null,
        lackMinimumNeedToken: Float = 0f,
        commercialTrackData: DialogTrack = DialogTrack(),
        afterCharged: () -> Unit = {},
        clickListener: (() -> Unit)? = null
    ): Dialog {
        val view = RechargeDialogView(commercialVipType, commercialTrackData, context)
        view.minimumNeedToken = lackMinimumNeedToken
        val sheet = showSheet(context, view)
        view.ivCloseClickListener = { sheet.dialog.dismiss() }
        view.onSuccessListener = {
            afterCharged()
            sheet.dialog.dismiss()
        }
        if (clickListener != null) {
            view.subscriptionBtnClickListener = {
                clickListener()
                sheet.dialog.dismiss()
            }
        }
        return sheet.dialog
    }

    /** The voucher sheet of [type]; [enabled] uses the feature right after buying. */
    @JvmStatic
    @JvmOverloads
    fun showGoodsDialog(
        context: Context,
        type: VipFeatureType,
        enabled: Boolean,
        track: DialogTrack,
        onSuccess: () -> Unit = {},
        onSubscription: (() -> Unit)? = null
    ): Dialog {
        val view = GoodsDialogView(type, enabled, track, context)
        val sheet = showSheet(context, view)
        view.ivCloseClickListener = { sheet.dialog.dismiss() }
        view.onSuccessListener = {
            onSuccess()
            sheet.dialog.dismiss()
        }
        if (onSubscription != null) {
            view.chargeDialogSubscriptionBtnClickListener = {
                onSubscription()
                sheet.dialog.dismiss()
            }
        }
        return sheet.dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showCommercialDialog(
        context: Context,
        type: VipFeatureType,
        enabled: Boolean = false,
        track: DialogTrack,
        onSuccess: () -> Unit = {},
        onSubscription: (() -> Unit)? = null
    ): Dialog = showGoodsDialog(context, type, enabled, track, onSuccess, onSubscription)

    @JvmStatic
    fun showActivateDialog(context: Context, type: VipFeatureType, track: DialogTrack, enabled: Boolean, success: () -> Unit): Dialog =
        showGoodsDialog(context, type, enabled, track, success)

    /** The membership sheet; [cannotIgnore] offers "continue without" instead of only closing. */
    @JvmStatic
    @JvmOverloads
    fun showSubscriptionDialog(
        context: Context,
        type: VipFeatureType?,
        track: DialogTrack,
        cannotIgnore: Boolean = false,
        onSuccess: () -> Unit = {},
        onCancelAndContinue: () -> Unit = {},
        onClose: () -> Unit = {}
    ): Dialog {
        val view = SubscriptionDialogView(type, track, cannotIgnore, context)
        val sheet = showSheet(context, view)
        view.ivCloseClickListener = {
            sheet.dialog.dismiss()
            onClose()
        }
        view.onSuccessListener = {
            sheet.dialog.dismiss()
            onSuccess()
        }
        view.onCancelAndContinueListener = {
            sheet.dialog.dismiss()
            onCancelAndContinue()
        }
        return sheet.dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showVipDialog(context: Context, type: VipFeatureType, cannotIgnore: Boolean, track: DialogTrack, onConfirm: () -> Unit = {}): Dialog =
        showSubscriptionDialog(context, type, track, cannotIgnore, onConfirm)

    @JvmStatic
    fun showSuperLikeGoodsDialog(
        context: Context,
        type: VipFeatureType,
        track: DialogTrack,
        cannotIgnore: Boolean,
        onSuccess: () -> Unit,
        onCancelAndContinue: () -> Unit,
        onClose: () -> Unit
    ): Dialog = showSubscriptionDialog(context, type, track, cannotIgnore, onSuccess, onCancelAndContinue, onClose)

    @JvmStatic
    fun showSuperLikeSubscription(
        context: Context,
        type: VipFeatureType,
        cannotIgnore: Boolean,
        track: DialogTrack,
        buySuccess: () -> Unit,
        buyFailure: () -> Unit
    ): Dialog = showGoodsDialog(context, type, cannotIgnore, track, buySuccess, buyFailure)

    // ---- lists ----

    /** Ends the current page of [module]; a null [loadMoreKey] means there is no next page. */
    @JvmStatic
    fun updateLoadMore(module: com.chad.library.adapter.base.module.BaseLoadMoreModule, loadMoreKey: Any?) {
        if (loadMoreKey == null) module.loadMoreEnd() else module.loadMoreComplete()
    }

    @JvmStatic
    fun updateLoadMoreState(module: com.chad.library.adapter.base.module.BaseLoadMoreModule, loadMoreKey: Any?) =
        updateLoadMore(module, loadMoreKey)

    @JvmStatic
    fun updateLoadMore(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, loadMoreKey: Any?) =
        updateLoadMore(adapter.loadMoreModule, loadMoreKey)

    /** Loads the next page with [loadMore] while [loadMoreKey] gives a key. */
    @JvmStatic
    fun setupLoadMore(module: com.chad.library.adapter.base.module.BaseLoadMoreModule, loadMoreKey: () -> Any?, loadMore: () -> Unit) {
        module.setOnLoadMoreListener(object : com.chad.library.adapter.base.listener.OnLoadMoreListener {
            override fun onLoadMore() {
                if (loadMoreKey() == null) module.loadMoreEnd() else loadMore()
            }
        })
    }

    /** Keeps [recyclerView]'s items out of the read tracking while [flag] is set. */
    @JvmStatic
    fun setTrackingExempted(recyclerView: RecyclerView, flag: Int) {
        recyclerView.tag = flag
    }

    // ---- wheels ----

    @JvmStatic
    fun setupWheel(wheel: WheelView) {
        wheel.setCyclic(false)
        wheel.setDividerColor(Color.TRANSPARENT)
    }

    @JvmStatic
    fun configureWheel(wheel: WheelView) = setupWheel(wheel)

    @JvmStatic
    fun resetWheel(wheel: WheelView) {
        wheel.currentItem = 0
    }

    /** The selected-row band [background] behind [wheel]. */
    @JvmStatic
    fun bindWheelBackground(background: View, wheel: WheelView) {
        setupWheel(wheel)
        background.isVisible = true
    }

    @JvmStatic
    fun bindDivider(background: View, wheel: WheelView) = bindWheelBackground(background, wheel)

    // ---- profile editors ----

    /** Enables the save action of the editor's screen while its content differs from the saved one. */
    @JvmStatic
    fun setSaveEnabled(fragment: Fragment, enabled: Boolean) {
        fragment.activity?.findViewById<View>(io.belvinor.match.R.id.tvRight)?.isEnabled = enabled
    }

    @JvmStatic
    fun setChanged(fragment: Fragment, changed: Boolean) = setSaveEnabled(fragment, changed)

    @JvmStatic
    fun markChanged(fragment: Fragment, changed: Boolean) = setSaveEnabled(fragment, changed)

    @JvmStatic
    fun setContentChanged(fragment: Fragment, changed: Boolean) = setSaveEnabled(fragment, changed)

    @JvmStatic
    fun updateDirtyState(fragment: Fragment, changed: Boolean) = setSaveEnabled(fragment, changed)

    /** The current user's saved answers of the editor's topic. */
    @JvmStatic
    fun getSavedTexts(fragment: InterestEditFragment): List<String> = when (fragment.type) {
        "sport" -> currentUser?.sportHobbies
        "movie" -> currentUser?.favMovies
        "travel" -> currentUser?.visitedCities
        else -> null
    }.orEmpty()

    /** Tags of [type] are typed in rather than picked. */
    @JvmStatic
    fun isTextInputType(type: StatusType): Boolean = type == StatusType.SOCIAL_ACTIVITY

    /** Asks for storage access, then opens the picker for one cover photo; [onStart] runs first. */
    @JvmStatic
    fun uploadPictureOpenPickerAfterPermitted(fragment: BaseFragment, onStart: () -> Unit) {
        onStart()
        PermissionRequester.of(fragment).request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .map { Permissions(listOf(it)) }
            .doOnNext(CoverPicker(fragment, 1, 112))
            .subscribe()
    }

    // ---- home tabs ----

    /** The unread count on a tab, hidden at zero. */
    @JvmStatic
    fun setCount(binding: CardTextBinding, count: Int) {
        binding.textView.isVisible = count > 0
        binding.textView.text = if (count > 99) "99+" else count.toString()
    }

    @JvmStatic
    fun setChatBadge(binding: CardTextBinding, count: Int) = setCount(binding, count)

    /** A dot on a tab while [count] is above zero. */
    @JvmStatic
    fun setBadgeCount(binding: CardTextBinding, count: Int) {
        binding.topView.isVisible = count > 0
    }

    // ---- super like ----

    /** The super-like sheet for [card]; [onSend] gets the reason the user wrote. */
    @JvmStatic
    fun showSuperlikeDialog(context: Context, card: MatchCard, onSend: (String) -> Unit): Dialog {
        val view = SuperLikeDialogView(context)
        val sheet = showSheet(context, view)
        view.setClickSuperLikeListener(onSend)
        view.setCloseClickListener { sheet.dialog.dismiss() }
        return sheet.dialog
    }

    // ---- card deck (match) ----

    /** Where recommended cards come from: the user's location. */
    @JvmStatic
    fun getRecommendSource(): io.reactivex.ObservableOnSubscribe<io.belvinor.android.core.source.Location> =
        app.bootstrap.source.RecommendSource.SOURCE

    /** A card's rank blocks its view report when it is the server's blocked position. */
    @JvmStatic
    fun isDeckRankEnabled(): Boolean = true

    /** The profile-completion prompt after a like is on. */
    @JvmStatic
    fun isProfileGuideEnabled(): Boolean = true

    /** Likes are blocked while the user has no lives left. */
    @JvmStatic
    fun isLikeBlocked(): Boolean = UserSession.get().isOutOfLives()

    @JvmStatic
    fun showLikeBlockedDialog(context: Context): AlertDialog = showDialog(
        context, "生命值已耗尽", "暂时无法喜欢别人啦，更换封面照、丰富资料页就能复活", "知道了", ""
    )

    /** The buttons follow the card at [position]: a match card can be acted on again. */
    @JvmStatic
    fun bindActionButtons(adapter: app.match.recommend.MatchCardAdapter, position: Int, buttons: app.match.recommend.MatchActionButtons?) {
        if (adapter.getItemOrNull(position)?.isMatch == true) buttons?.enableButtons()
    }

    /** A super-liked card brought to the front was bound with its animation (bindCard): it has played, and a later bind shows it no more. */
    @JvmStatic
    fun refreshCardGuide(adapter: app.match.recommend.MatchCardAdapter, position: Int) {
        adapter.getItemOrNull(position)?.takeIf { it.needAnim() }?.localShowAnim = true
    }

    /** The menu of a card: report it; a reported card leaves the deck through [onRemoved]. */
    @JvmStatic
    fun showCardDialog(context: Context, card: MatchCard, onRemoved: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setItems(arrayOf("举报", "取消")) { dialog, which ->
                dialog.dismiss()
                if (which == 0) reportUser(context, "card", card.userProfile?.id.orEmpty(), onRemoved)
            }
            .show()

    /** The super-like sheet of a single card screen; [onReport] gets the reason the user wrote. */
    @JvmStatic
    fun showProfileDialog(context: Context, matchCard: MatchCard?, onReport: (String) -> Unit): Dialog =
        showSuperlikeDialog(context, matchCard ?: MatchCard(), onReport)

    /** The user picks a report reason for [userId] seen on [source], is thanked, then [onReported] runs. */
    @JvmStatic
    fun reportUser(context: Context, source: String, userId: String, onReported: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("举报")
            .setItems(arrayOf("色情低俗", "骚扰广告", "虚假资料", "其他")) { _, _ ->
                showToast(context, "反馈已经收到，我们会尽快处理🙂")
                onReported()
            }
            .show()
    }

    /** The empty deck's "meet more people" panel, after the last card of the day. */
    @JvmStatic
    fun showKillGuide(emptyView: io.belvinor.match.match.card.CardEmptyView, guideCount: Int, killDuration: Int, refresh: () -> Unit) =
        emptyView.setupEncore(guideCount, killDuration, refresh)

    /** Where the tips of the like-button tour sit: centred over a target [width] px wide. */
    @JvmStatic
    fun calcGuideOffset(context: Context, width: Int): Int = width / 2 - dpToPx(context, 100)

    /** The user opened or closed a panel of the match-success screen. */
    @JvmStatic
    fun trackUserAction(provider: PageNameProvider, opened: Boolean, userId: String) =
        trackEvent(provider, if (opened) "panel_open" else "panel_close")

    /** The inbox's "view all" tip is hidden for ghost users. */
    @JvmStatic
    fun shouldHideTip(): Boolean = UserSession.get().isGhostUser()

    /** Notifications of new likes are off. */
    @JvmStatic
    fun isPermissionDenied(): Boolean =
        !androidx.core.app.NotificationManagerCompat.from(app.core.AppContext.application).areNotificationsEnabled()

    @JvmStatic
    fun requestPermission(context: Context) = openNotificationSettings(context)

    /** A limited profile is asked for a cover photo before the deck goes on. */
    @JvmStatic
    fun showLimitDialog(context: Context): AlertDialog = showDialog(
        context, "上传一张真实的封面照", "上传封面照后，就可以继续认识新朋友啦", "去上传", "取消",
        onConfirm = { startFragment(context, app.profile.edit.EditProfileFragment::class.java) }
    )

    /** A killed user learns how to come back to life. */
    @JvmStatic
    fun showKilledLimitDialog(context: Context): AlertDialog = showDialog(
        context, "生命值已耗尽", "更换封面照、丰富资料页就可以复活啦", "去复活", "取消",
        onConfirm = { startFragment(context, app.profile.edit.EditProfileFragment::class.java) }
    )

    /** The home tab [page] counts [count] new cards. */
    @JvmStatic
    fun refreshGroup(page: Int, count: Int) =
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.UnreadCountEvent(count))

    /** The membership page. */
    @JvmStatic
    fun openSubscriptionPage(context: Context) =
        startFragment(context, app.match.subscription.SubscriptionFragment::class.java)

    /** The membership sheet, for no particular feature. */
    @JvmStatic
    fun showSubscriptionDialog(context: Context): Dialog = showSubscriptionDialog(context, null, DialogTrack())

    /** The match-success screen of a new match, where the user greets them. */
    @JvmStatic
    fun openMatchSuccess(context: Context, conversation: Conversation) =
        startFragment(context, app.match.recommend.SuccessfulMatchFragment::class.java, "conversation" to conversation)

    // ---- extension forms, for callers that import these members ----

    @JvmName("contextDpToPx")
    fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

    @JvmName("contextPageNameProvider")
    fun Context.getPageNameProvider(): PageNameProvider? = findPageNameProvider(this)

    @JvmName("providerTrackEvent")
    fun PageNameProvider.trackEvent(name: String, block: EventTracker.() -> Unit = {}) = trackEvent(this, name, block)

    @JvmName("providerTrackEventWithInfo")
    fun PageNameProvider.trackEventWithInfo(name: String, block: EventTracker.() -> Unit = {}) = trackEvent(this, name, block)

    /** Confirm-or-cancel question; [eventName] is tracked when the user confirms. */
    @JvmName("contextShowConfirmDialog")
    fun Context.showConfirmDialog(
        title: String? = null,
        message: String = "",
        okText: String = "好的",
        cancelText: String = "取消",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        eventName: String? = null
    ): AlertDialog = showDialog(this, title, message, okText, cancelText, onConfirm, onCancel, eventName)

    // ---- helpers ----

    /** The activity behind [context], unwrapping context wrappers. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    // ---- location and hometown ----

    /**
     * A lookup came back empty although the permission and the location service are on: the
     * location client is dropped, so the next lookup starts with a fresh one.
     */
    @JvmStatic
    fun handleEmptyLocation() = io.belvinor.android.location.IfLoc.onAppBackgrounded()

    /** The first value [flowable] emits. */
    @JvmStatic
    fun <T : Any> asSingle(flowable: io.reactivex.Flowable<T>): io.reactivex.Single<T> = flowable.firstOrError()

    /** The most tags of [type] one may pick (the single-pick lonely tag saves on each tap). */
    @JvmStatic
    fun getMaxSelectCount(type: StatusType): Int = if (type == StatusType.OUTLOOK_ON_LOVE) 3 else 1

    /** Every province of the bundled hometown database. */
    @JvmStatic
    fun queryAll(dao: app.data.location.ProvinceDao): io.reactivex.Single<List<app.data.location.Province>> =
        asSingle(dao.findByCountryCode(io.belvinor.match.me.domain.hometown.HometownDatabase.COUNTRY_CHINA))

    private class PressTouchListener(private val alpha: Float, private val scale: Float) : View.OnTouchListener {
        override fun onTouch(view: View, event: android.view.MotionEvent): Boolean {
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    view.alpha = alpha
                    view.scaleX = scale
                    view.scaleY = scale
                }
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }
            return false
        }
    }
}

/*
 * Serves as the logged-in home screen: it hosts the main tab fragment and, in onCreate, wires
 * app-wide services. A logged-out user instead gets a logout request, and no other setup is done.
 * Otherwise onCreate configures the face SDK and builds a fresh chat socket client with one
 * handler per /match event. It then picks a push channel, starts sync and location upload, and
 * registers foreground, background and destroy callbacks that update the shared app state and
 * connect or disconnect the socket. Intent navigation goes through processNavigation, which waits
 * until the fragment reports ready.
 */
package io.belvinor.match.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.baidu.aip.face.stat.Ast
import com.baidu.idl.facesdk.FaceSDK
import com.baidu.idl.facesdk.FaceTracker

import device.rom.util.check.RomUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils

import app.guide.bubble.bundleOf
import app.guide.bubble.colorOf
import io.app.core.common.util.ktx.handleErrors
import io.app.core.common.util.ktx.logError
import io.app.core.common.util.ktx.navigate
import app.guide.bubble.applyNewTaskFlag as prepareFor
import io.app.core.common.util.ktx.showDialog
import app.guide.bubble.trackEvent
import io.app.core.monitor.CrashReporter
import io.app.core.net.ApiClients
import io.app.core.push.manager.PushManager
import io.app.core.socket.client.DefaultSocketClient
import io.app.core.socket.client.event.SocketEvent
import io.app.core.stats.StatsClient
import io.app.core.store.event.PushClickEvent
import app.pref.AppPrefs
import io.app.core.store.user.SessionStore
import io.app.core.store.user.account.AccountManager
import io.app.core.tasks.StartupTask
import io.app.face.sdk.FaceSDKManager
import io.app.face.sdk.LivenessType
import app.account.LogoutConsumer
import io.app.match.chat.ChatEventDispatcher
import io.app.match.chat.ChatSocket
import io.app.match.chat.ConnectionStateConsumer
import io.app.match.chat.ConnectionStateFilter
import app.chat.ui.KilledHandler
import io.app.match.chat.MessageHandler
import app.chat.ui.NewCardHandler
import app.chat.ui.NewCountHandler
import app.chat.ui.NewLikeHandler
import app.chat.ui.ProfileChangedHandler
import app.chat.ui.StatusChangeHandler
import io.app.match.chat.UnreadNoticeHandler
import io.app.match.home.MainTabFragment
import io.app.match.home.PushClickProperties
import io.app.match.location.LocationErrorHandler
import io.app.match.location.LocationMapper
import io.app.match.location.LocationUploader
import io.app.match.push.PushNotificationFactory
import io.app.match.recommend.RecommendLandingFragment
import io.app.match.socket.SocketConfig
import io.app.match.socket.SocketHeaderHandler
import io.app.match.sync.StartupSync
import app.channel2.AppStateHolder
import io.app.match.system.guide.NotificationGuideDismissAction
import io.app.match.system.guide.OpenNotificationSettingsAction
import io.app.match.track.MatchEventTracker
import app.ui.BaseFragment

import io.belvinor.android.core.data.FeatureToggle
import io.belvinor.android.core.data.NotificationUnread
import io.belvinor.android.core.data.ProfileChanged
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.NewCount
import io.belvinor.android.core.data.chat.StatusChange
import io.belvinor.android.core.data.match.KilledPopup
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.android.location.IfLoc
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.utils.ApplicationLifecycle

import app.push.util.autoDispose
import app.push.util.logDebug as debugLog
import app.push.util.isNotificationEnabled
import lib.kit.core.ext.request
import lib.tracking.sdk.TrackingSdk

import org.greenrobot.eventbus.EventBus
import io.belvinor.match.R

class HomeActivity : FragHubActivity() {
    /**
     * Holds the time in ms of the back press that showed the exit toast. It starts at 0, so the
     * first press always only warns.
     */
    private var lastBackPressTime = 0L
    /**
     * Set once the fragment is ready. Until then, onNewIntent drops navigation, and the launch
     * intent is handled later by onFragmentReady.
     */
    private var isStarted = false
    override fun createFragment(): BaseFragment = MainTabFragment()

    override fun onFragmentReady() {
        isStarted = true
        processNavigation(intent)
    }

    override fun onBackPressed() {
        val clickTime = System.currentTimeMillis()
        // Works as a double-press window. For example, a press at 10000 ms shows the toast and
        // stores 10000. A press at 11500 ms (1500 apart) exits. A press at 12001 ms would only
        // warn again. Exactly 2000 ms apart also exits, because the test is strictly greater than.
        if (clickTime - lastBackPressTime > 2000) {
            lastBackPressTime = clickTime
            ToastUtils.showShort("再按一次退出橙App")
            return
        }

        // On a confirmed exit, the daily swipe pref is reset to 0 and the chat socket is closed
        // before the activity finishes.
        AppPrefs.lastSdkDailySwipe = 0
        ChatSocket.client?.disconnect()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AccountManager.getInstance().isLoggedIn) {
            // The request is only bound to a lifecycle when its owner is a Lifecycle itself
            val lifecycleObject: Any = this
            // A logged-out user only sends the logout request, and LogoutConsumer handles the
            // reply. The return below skips socket, push, face and navigation setup entirely.
            val disposable = ApiClients.main.request("/1.0/account/logout")
                    .send()
                    .handleErrors(this)
                    .doOnNext(LogoutConsumer(this))
                    .subscribe()
            if (lifecycleObject is Lifecycle) {
                disposable.autoDispose(lifecycleObject)
            }
            return
        }
        // The tracker is given fixed detection thresholds: 0.6 not-face, 200 min face size, 400
        // crop, 40 illumination, 0.5 blur and occlusion, and 10 for each angle. The faceConfig
        // block below repeats the same values, so change the two together.
        FaceSDKManager.getInstance().apply {
            faceContext = this@HomeActivity
            FaceSDK.initLicense(
                    this@HomeActivity, "YOUR_FACE_LICENSE_ID",
                    "idl-license.face-android", true
            )
            faceTracker = FaceTracker(this@HomeActivity).apply {
                set_isFineAlign(false)
                set_isVerifyLive(true)
                set_DetectMethodType(1)
                set_isCheckQuality(true)
                set_notFace_thr(0.6f)
                set_min_face_size(200)
                set_cropFaceSize(400)
                set_illum_thr(40f)
                set_blur_thr(0.5f)
                set_occlu_thr(0.5f)
                set_max_reg_img_num(1)
                set_eulur_angle_thr(10, 10, 10)
                set_track_by_detection_interval(800)
            }
            FaceSDK.setNumberOfThreads(2)
            Ast.getInstance().init(applicationContext, "3.3.0.0", "facenormal")
        }
        FaceSDKManager.getInstance().apply {
            // Uses the same thresholds as the tracker above. Liveness is randomised, with eye
            // movement as the only liveness type.
            faceConfig.apply {
                isLivenessRandom = true
                blurnessValue = 0.5f
                brightnessValue = 40f
                cropFaceValue = 400
                headPitchValue = 10
                headRollValue = 10
                headYawValue = 10
                minFaceSize = 200
                notFaceValue = 0.6f
                occlusionValue = 0.5f
                isCheckFaceQuality = true
                faceDecodeNumberOfThreads = 1
                livenessTypeList = mutableListOf(
                        LivenessType.Eye
                )
            }
        }
        val socketUrl = SocketConfig.socketUrl

        // Replaces any previous client with a new one. Every handler below is registered on this
        // instance, and it is connected only after registration.
        ChatSocket.client = DefaultSocketClient(SocketHeaderHandler)
        // The shared handler map is cleared first, so registrations from an earlier onCreate do
        // not remain. Entries are keyed by event name, so a repeated name would overwrite the
        // earlier one.
        ChatEventDispatcher.handlers.clear()
        for (msgHandler in listOf(
                SocketEvent(socketUrl, "/match", "message", ChatMessage::class.java, MessageHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "statusChange", StatusChange::class.java, StatusChangeHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "newCount", NewCount::class.java, NewCountHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "newLike", MatchCard::class.java, NewLikeHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "newCard", Any::class.java, NewCardHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "unreadSystemNotice", NotificationUnread::class.java, UnreadNoticeHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "killed", KilledPopup::class.java, KilledHandler(ChatEventDispatcher)),
                SocketEvent(socketUrl, "/match", "profileChanged", ProfileChanged::class.java, ProfileChangedHandler(ChatEventDispatcher))
        )) {
            ChatEventDispatcher.handlers[msgHandler.event] = msgHandler
            ChatSocket.client?.register(msgHandler)
        }

        // Watches the connection state of the /match namespace. Only states passing
        // ConnectionStateFilter reach ConnectionStateConsumer.
        ChatSocket.client?.let {
            it.observeState("$socketUrl/match")
                    .filter(ConnectionStateFilter)
                    .subscribe(ConnectionStateConsumer)
        }
        ChatSocket.client?.connect()
        val app = application
        PushManager.notificationFactory = PushNotificationFactory(app, R.drawable.ic_logo, app.colorOf(R.color.tag_accent))
        // Pick the vendor push channel for this ROM, falling back to JPush
        val channel = when {
            // The checks run top to bottom, so the first matching ROM whose vendor channel is
            // available wins. For example, a Xiaomi device where XIAOMI is unavailable ends at
            // JPUSH.
            RomUtils.isHuawei && PushManager.isAvailable("HMS") -> "HMS"
            RomUtils.isXiaomi && PushManager.isAvailable("XIAOMI") -> "XIAOMI"
            (RomUtils.isOppo || RomUtils.isColorOs) && PushManager.isAvailable("OPPO") -> "OPPO"
            RomUtils.isFlyme && PushManager.isAvailable("FLYME") -> "FLYME"
            RomUtils.isVivo && PushManager.isAvailable("VIVO2") -> "VIVO2"
            else -> "JPUSH"
        }
        PushManager.select(channel)
        PushManager.start()
        StartupTask.run(false)

        // Stats, crash reporting and tracking are tagged only when a non-empty user id exists.
        AccountManager.getInstance().userId.takeIf { it.isNotEmpty() }?.let {
            StatsClient.login(it)
            CrashReporter.setUser(it)
            TrackingSdk.instance?.setUserId(it)
        }

        // Starts one location upload at launch. onErrorReturn maps a failure through
        // LocationErrorHandler, so the stream does not end with an error.
        IfLoc.observeLocation(true)
                .map(LocationMapper)
                .doOnNext(LocationUploader(true))
                .onErrorReturn(LocationErrorHandler)
                .subscribe()
        StartupSync.start()

        // Each time the app returns to the foreground until this activity is destroyed, this
        // refreshes the location, marks the state, clears shown notifications and reconnects the
        // socket.
        ApplicationLifecycle.addOnForegroundListener(this@HomeActivity) {
            debugLog("setOnAppForegroundCallback")
            IfLoc.observeLocation(true)
                    .map(LocationMapper)
                    .doOnNext(LocationUploader(true))
                    .onErrorReturn(LocationErrorHandler)
                    .subscribe()
            AppStateHolder.state = AppStateHolder.AppState.Foreground
            // Clearing shown notifications may throw. The error is only logged, so the socket
            // reconnect below still runs.
            try {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            } catch (e: Throwable) {
                e.logError()
            }

            ChatSocket.client?.connect()
        }

        // The same two shared callback instances are added to the app-wide lists. Background marks
        // the app state, and destroy disconnects the socket.
        ApplicationLifecycle.backgroundListeners.add(AppStateCallback.ON_BACKGROUND)
        ApplicationLifecycle.destroyListeners.add(AppStateCallback.ON_DESTROY)

        // 处理跳转
        val fromUrl = intent.getStringExtra("url")
        // Each flag is true only when the url extra parses to a path of exactly /card or
        // /conversations. A missing extra gives null, which compares as false.
        val showCardCustomizedLink = fromUrl?.run { Uri.parse(this) }?.path == "/card"
        val showMatchListLink = fromUrl?.run { Uri.parse(this) }?.path == "/conversations"

        if (!AccountManager.getInstance().isNewRole) {
            // Prefers the in-session toggle and falls back to the stored JSON. If both are null,
            // the `== true` check keeps the landing page hidden. New-role users never see it.
            val featureToggle = SessionStore.featureToggle
                    ?: AppPrefs.featureToggleJson.get().let { GsonUtils.getGson().fromJson(it, FeatureToggle::class.java) }
            if (featureToggle?.isRecommendLandingPageEnable == true && !showCardCustomizedLink && !showMatchListLink) {
                val landingIntent = Intent(this, FragHubActivity::class.java)
                landingIntent.putExtras(bundleOf("fragment_hub" to RecommendLandingFragment::class.java))
                landingIntent.prepareFor(this)
                startActivity(landingIntent)
            }
        }

        // On Oppo devices, a stored first flag of 1 suppresses the guide. Elsewhere the dialog
        // needs the pref to be on and notifications to be disabled.
        val isOppoFirst = RomUtils.isOppo && AppPrefs.oppoFirstFlag.get().toInt() == 1
        if (!isOppoFirst && AppPrefs.showNotificationGuide.get() && !isNotificationEnabled()) {
            showDialog(
                    message = "开启通知，第一时间知道谁喜欢了你🍊",
                    positiveText = "允许",
                    onPositive = OpenNotificationSettingsAction(this),
                    onCancel = NotificationGuideDismissAction
            )
        }
    }

    //上报打开推送
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isStarted) {
            processNavigation(intent)
        }
    }

    /**
     * Handles the url and the task id independently, so one intent can both navigate and record a
     * push click.
     */
    fun processNavigation(intent: Intent) {
        val url = intent.getStringExtra("url")
        val pushId = intent.getStringExtra("task_id")
        if (url != null) {
            navigate(url)
        }
        if (pushId != null) {
            // A task id marks the intent as opened from a push. The click is tracked, broadcast on
            // EventBus and reported to PushManager, in that order.
            trackEvent("push_click", PushClickTracker(pushId))
            EventBus.getDefault().post(PushClickEvent())
            PushManager.onPushClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the home listener and empties the session cache when the activity goes away.
        SessionStore.homeListener = null
        AppPrefs.sessionCache.clear()
    }

    /**
     * Acts as a function object passed to trackEvent. When invoked, it sets the tracker's content
     * info to PushClickProperties built from this instance.
     */
    class PushClickTracker(val push: String) : (MatchEventTracker) -> Unit {
        /** The push id (ContentIdSetter reads it as the content id). */
        val id: String get() = push

        override fun invoke(tr: MatchEventTracker) {
            tr.contentInfoBuilder = PushClickProperties(this)
        }
    }

    class AppStateCallback(private val type: Int) : () -> Unit {
        override fun invoke() {
            // Type 0 marks the app as in the background, and 1 disconnects the chat socket. Any
            // other value throws.
            when (type) {
                0 -> {
                    debugLog("setOnAppBackgroundCallback")
                    AppStateHolder.state = AppStateHolder.AppState.Background
                }
                1 -> {
                    debugLog("setOnAppDestroyCallback")
                    ChatSocket.client?.disconnect()
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * Shared instances, so every registration adds the same two callbacks rather than new
             * objects.
             */
            val ON_BACKGROUND = AppStateCallback(0)
            val ON_DESTROY = AppStateCallback(1)
        }
    }
}

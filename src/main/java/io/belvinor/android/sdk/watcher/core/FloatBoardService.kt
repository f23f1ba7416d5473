/*
 * Runs a service that shows a draggable debug overlay window on top of other apps once overlay
 * permission is granted. onStartCommand checks the permission, through Settings.canDrawOverlays on
 * Android M and later and through a reflective AppOpsManager check before that. With permission,
 * it builds window layout params, wires the close button, top area and corner listeners to this
 * service, loads the pager and adds rootView to the WindowManager. Without permission, it opens a
 * settings screen and stops itself. overlayAttached guards against adding the window twice and
 * decides whether onDestroy must remove it and unregister the pager's receiver.
 */
package io.belvinor.android.sdk.watcher.core

import android.app.AppOpsManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import android.os.Process
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import app.guide.bubble.dpToPx
import app.watcher.board.BoardCloseConsumer
import app.watcher.board.ScreenMetrics
import app.watcher.board.TopAreaClickListener
import com.jakewharton.rxbinding3.view.clicks
import java.lang.reflect.InvocationTargetException
import unnamed.FloatBoardTouchListener

/**
 * 负责显示用于调试的悬浮窗，用于展示使用
 */
internal class FloatBoardService : Service() {

    companion object {

        internal const val START_NOT_SET = 0
    }

    /**
     * Inflating with a new FrameLayout as root attaches the layout to it, so rootView is that
     * FrameLayout wrapper.
     */
    val rootView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.fragment_float_board, FrameLayout(this))
    }
    val iconSizePx by lazy { dpToPx(this, 64) }
    /**
     * The overlay covers two thirds of the screen width and half its height, for example 720×960
     * on a 1080×1920 screen.
     */
    val overlayWidth by lazy { screenMetrics.width * 2 / 3 }
    private val overlayHeight by lazy { screenMetrics.height / 2 }


    lateinit var windowManager: WindowManager
    lateinit var windowLayoutParam: WindowManager.LayoutParams

    val screenMetrics = ScreenMetrics(this)

    var lastTouchTime: Long = 0
    var lastClickTime: Long = 0
    private var overlayAttached = false
    private lateinit var pagerHelper: FloatBoardPagerHelper
    var touchOffsetX = 0f
    var touchOffsetY = 0f
    var windowStartY = 0f
    var windowStartX = 0f

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // pagerHelper is only initialized on the attach path, so touching it without this check
        // would throw.
        if (overlayAttached) {
            windowManager.removeView(rootView)
            pagerHelper.broadcastManager.unregisterReceiver(pagerHelper.refreshReceiver)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun findCachedViewById(id: Int): View = rootView.findViewById(id)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // can draw permission check
        val canDraw = if (SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(this)
        else {
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            // If the reflective lookup or call fails, drawing is assumed allowed.
            try {
                val checkOpMethod = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp",
                    *arrayOf(Int::class.java, Int::class.java, String::class.java)
                )
                (checkOpMethod.invoke(appOpsManager, 24, Process.myUid(), packageName) as Int) == AppOpsManager.MODE_ALLOWED
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                true
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                true
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                true
            }
        }
        // A repeated start while the overlay is showing changes nothing.
        if (overlayAttached) return START_NOT_STICKY
        if (canDraw) {
            windowLayoutParam = WindowManager.LayoutParams().apply {
                width = overlayWidth
                height = overlayHeight
                type = if (SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else WindowManager.LayoutParams.TYPE_PHONE
                // NOT_FOCUSABLE keeps key input with the app beneath. NOT_TOUCH_MODAL passes
                // touches outside the window through to it.
                this.flags =
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                gravity = Gravity.TOP or Gravity.START
                format = PixelFormat.TRANSLUCENT
                // The window starts flush with the right edge, a quarter of the way down. On
                // 1080×1920 that gives x=360 and y=480.
                x = screenMetrics.width - overlayWidth
                y = screenMetrics.height / 4
            }

            rootView
                .findViewById<ImageView>(R.id.ivClose)
                .clicks()
                .subscribe(BoardCloseConsumer(this))
            rootView.findViewById<View>(R.id.topArea).setOnTouchListener(
                FloatBoardTouchListener(
                    0,
                    this
                )
            )
            rootView.findViewById<View>(R.id.topArea).setOnClickListener(TopAreaClickListener(this))
            rootView.findViewById<ImageView>(R.id.ivCorner).setOnTouchListener(
                FloatBoardTouchListener(
                    1,
                    this
                )
            )

            // The pages are loaded before the window is added, and overlayAttached is set only
            // after addView succeeds.
            pagerHelper = FloatBoardPagerHelper(rootView)
            pagerHelper.reload()
            windowManager.addView(rootView, windowLayoutParam)
            overlayAttached = true
        } else {
            val intent = if (SDK_INT >= Build.VERSION_CODES.M) {
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).let {
                    // Falls back to the app details screen when no activity handles the
                    // overlay-permission action.
                    if (it.resolveActivity(packageManager) == null) {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    } else {
                        it
                    }
                }
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            }
            intent.data = Uri.parse("package:$packageName")
            // Required because the activity is started from a service context with no task of its
            // own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            Toast.makeText(this, "需要开启悬浮权限", Toast.LENGTH_SHORT).show()
            stopSelf()
        }
        return START_NOT_STICKY
    }

}

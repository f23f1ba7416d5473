/*
 * A banner that asks the user to turn on notifications for the app, shown or hidden by
 * updateVisibility from a timestamp in AppPrefs. The open button starts the system's notification
 * settings screen for this package. The close icon stores the current time and then calls
 * updateVisibility, which hides the banner at once. Apart from that, the code that owns the view
 * must call updateVisibility itself. Once closed, the banner stays hidden for 48 hours, and it is
 * always hidden while notifications are enabled.
 */
package io.belvinor.match.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pref.AppPrefs
import app.ui.common.ShapeDrawables
import app.guide.bubble.applyPressScale as setPressScale
import app.match.databinding.HeaderNotificationBinding
import com.blankj.utilcode.util.TimeUtils
import io.belvinor.match.R
import kotlin.math.abs
import app.push.util.isNotificationEnabled
import app.push.util.setThrottledClickListener

class NotificationGuideView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val headerBinding: HeaderNotificationBinding

    init {
        View.inflate(context, R.layout.header_notification, this)
        val btnOpen = findViewById<TextView>(R.id.btnOpen)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val viewEnable = findViewById<TextView>(R.id.viewEnable)
        // Construction fails if any of the three views is missing from the layout. The missing
        // view is found in the order btnOpen, ivClose, viewEnable, and its resource name goes into
        // the message.
        if (btnOpen == null || ivClose == null || viewEnable == null) {
            val missingId =
                when {
                    btnOpen == null -> R.id.btnOpen
                    ivClose == null -> R.id.ivClose
                    else -> R.id.viewEnable
                }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        headerBinding = HeaderNotificationBinding(this, btnOpen, ivClose, viewEnable)
        btnOpen.background =
            ShapeDrawables.createRoundedDrawable(
                colorResId = R.color.bgHome,
                cornerDp = 6f,
                colorPressedAlpha = 0.3f
            )
        btnOpen.setPressScale(0.95f)
        btnOpen.setThrottledClickListener {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        }
        ivClose.setThrottledClickListener {
            // A nonzero time moves updateVisibility into the 48-hour branch. The elapsed time
            // right after closing is 0 hours, so the call below hides the banner.
            AppPrefs.guideNotificationLastCloseTimeMills.set(System.currentTimeMillis())
            updateVisibility()
        }
    }

    fun updateVisibility() {
        val lastCloseTime = AppPrefs.guideNotificationLastCloseTimeMills.get()
        // Zero means the banner was never closed, so only the notification setting decides.
        val shouldShow = if (lastCloseTime == 0L) {
            !isNotificationEnabled(context)
        } else {
            // hours elapsed since the guide was last closed
            val relativeHours = abs(TimeUtils.getTimeSpanByNow(lastCloseTime, 3600000))

            // The span is measured in whole hours because the unit is 3600000 ms. abs treats a
            // close time that lies ahead of the clock like one in the past. For example, closed 50
            // hours ago with notifications off gives 50 >= 48, so the banner shows; closed 47
            // hours ago keeps it hidden.
            relativeHours >= 48 && !isNotificationEnabled(context)
        }

        // GONE removes the banner from layout, so it takes no space while hidden.
        visibility = if (shouldShow) VISIBLE else GONE
    }
}

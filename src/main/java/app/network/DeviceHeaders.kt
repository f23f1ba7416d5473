/*
 * Holds the fixed device headers that ApiConfig.buildClient adds to each client.
 */
package app.network

import android.os.Build
import app.channel2.ChannelReader
import app.core.AppContext
import app.identity.TrackingIdentity
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.ScreenUtils

internal class DeviceHeaders {

    companion object {

        /**
         * Built once, when the companion is first used. Resolution (e.g. 1080x2400) and
         * Notification-Status keep their first-read values for the process, unlike
         * HeaderEnricher's per-request App-Permissions.
         */
        val headers = mapOf(
            "OS" to "Android",
            "OS-Version" to Build.VERSION.SDK_INT.toString(),
            "App-Version" to "3.11.1",
            "App-BuildNo" to 199.toString(),
            "Resolution" to (ScreenUtils.getScreenWidth().toString() + "x" + ScreenUtils.getScreenHeight().toString()),
            "Manufacturer" to Build.MANUFACTURER,
            "Model" to Build.MODEL,
            "ApplicationId" to "io.belvinor.match",
            "x-jike-device-id" to TrackingIdentity.getUuid(),
            "Market" to ChannelReader.getChannel(),
            "Notification-Status" to if (NotificationManagerCompat.from(AppContext.context).areNotificationsEnabled()) "ON" else "OFF",
        )
    }
}

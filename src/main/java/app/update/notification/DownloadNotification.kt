/*
 * Builds a download notification and posts it at once at 0%, with a determinate progress bar from
 * 0 to 100. builder and notificationManager are exposed for later changes. Every instance posts
 * under the same fixed ID, so a new instance replaces the notification a previous one showed. On
 * Android O and later the channel is created before posting, since a notification there needs a
 * registered channel.
 */
package app.update.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class DownloadNotification(context: Context, private val downloadTitle: String) {
    private val notificationBuilder: NotificationCompat.Builder
    val notificationManager: NotificationManagerCompat

    val builder: NotificationCompat.Builder get() = notificationBuilder

    init {
        notificationBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(downloadTitle)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText("下载进度: 0%")
                .setProgress(100, 0, false)
        notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists adds no duplicate, so every instance can
            // make this call.
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "download_progress", NotificationManager.IMPORTANCE_DEFAULT))
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    companion object {
        private const val NOTIFICATION_ID = 1629449609
        private const val CHANNEL_ID = "ifUpdate"
    }
}

package debug.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.collection.LongSparseArray
import androidx.core.app.NotificationCompat
import io.belvinor.android.sdk.watcher.core.R
import io.belvinor.android.sdk.watcher.core.notification.DebugQueryActivity

/**
 * Notifier for debugging content
 */
class DebugNotifier
(private val context: Context,
    /**
     * Fragment to display query text
     */
    private val fragmentClass: Class<out QueryFragment>) {

    /**
     * Notification manager
     */
    private var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channel created
     */
    private var channelCreated = false

    /**
     * Info for notification channel
     */
    var channelInfo: Pair<String, String> = Pair("debug", "调试")

    /**
     * Notification id
     */
    var notificationId = 3366

    /**
     * Maximum line number
     */
    private val maxLines = 10

    /**
     * Entries to display
     */
    private val entries = LongSparseArray<QueryEntry>()

    /**
     * Entry count
     */
    var entryCount = 0

    /**
     * Add entry
     */
    @Synchronized
    fun addEntry(entry: QueryEntry) {
        // Only entries whose canCountPlus() is true raise the count, even when the entry replaces
        // one with the same id.
        if (entry.canCountPlus()) {
            entryCount++
        }
        // An existing key is replaced, so there is at most one entry per notificationId; keys are
        // kept sorted, so index order is id order.
        entries.put(entry.notificationId(), entry)
        if (entries.size() > maxLines) {
            // Drops the smallest id, not the oldest insert, keeping at most maxLines entries.
            entries.removeAt(0)
        }
    }

    /**
     * Show Debug Notification
     */
    @Synchronized
    fun showNotification(transaction: QueryEntry) {
        // Init notification channel
        if (!channelCreated) {
            // Channels exist only from API 26; the flag is still set below so this check runs
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelInfo.first, channelInfo.second, NotificationManager.IMPORTANCE_LOW)
                notificationManager.createNotificationChannel(mChannel)
            }
            channelCreated = true
        }
        addEntry(transaction)

        // Build an intent to an action we want to perform
        val contentIntent = PendingIntent.getActivity(context, notificationId,
                Intent(context, DebugQueryActivity::class.java)
                        .putExtra("frg", fragmentClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT)

        // Create the notification
        val notificationBuilder = NotificationCompat.Builder(context, channelInfo.first)
                .setContentIntent(contentIntent)
                .setLocalOnly(true)
                .setSmallIcon(R.drawable.debug_ic_notification)
                .setContentTitle(channelInfo.second)
        val inboxStyle = NotificationCompat.InboxStyle()
        var i = 0
        // Walk from the highest id down, so the largest id becomes the content text and the first
        // inbox line.
        var j = entries.size() - 1
        while (j >= 0) {
            // Entries never exceed maxLines here, so every stored entry gets a line.
            if (i++ < maxLines) {
                // set the text of the first item.
                if (i == 1) {
                    notificationBuilder.setContentText(entries.valueAt(j).notificationStr())
                }
                // add text to inboxStyle.
                inboxStyle.addLine(entries.valueAt(j).notificationStr())
            }
            j--
        }
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setStyle(inboxStyle)

        // show the count as sub text on API 24+, otherwise as the notification number
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // entryCount is the running total of counted entries, not the number of lines shown.
            notificationBuilder.setSubText(entryCount.toString())
        } else {
            notificationBuilder.setNumber(entryCount)
        }
        
        // Show the notification
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

}

/*
 * Handles an incoming chat message from anyone but the current user. When the app is in the
 * background, it posts a system notification that opens HomeActivity with a deep link. In every
 * case, it posts a ChatMessageReceivedEvent on the EventBus. The current user's own messages
 * produce neither a notification nor an event.
 */
package app.chat.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.channel2.AppStateHolder
import app.core.AppContext
import app.event.ChatMessageReceivedEvent
import app.guide.bubble.colorOf
import app.push.util.isCurrentUser
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.PushMsg
import io.belvinor.match.R
import io.belvinor.match.main.HomeActivity
import org.greenrobot.eventbus.EventBus

class NewMessageHandler(
    private val receiver: ChatEventRegistry
) : (ChatMessage) -> Unit {

    override fun invoke(message: ChatMessage) {
        val user = message.user
        // A null user also passes this check, because null != true.
        if (user?.isCurrentUser() != true) {
            val currentState = AppStateHolder.current
            val context = AppContext.context
            val pushMsg =
                PushMsg(
                    message.user?.screenName ?: "橙",
                    message.description,
                    emptyMap()
                )
            // When this value is null or empty, the fixed conversations link below is used
            // instead.
            val scheme = pushMsg.extraMap["scheme"] as String?
            if (currentState === AppStateHolder.AppState.Background) {
                val title = pushMsg.title
                val text = pushMsg.text
                val nowMills = System.currentTimeMillis()
                val url = if (scheme.isNullOrEmpty()) {
                    "iforange://page.orange/conversations"
                } else {
                    scheme
                }
                val ntManager =
                    context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels exist only from Android O, and the builder targets the
                // "chat" id, so the channel is created first. Creating an existing channel again
                // does not reset the user's settings for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel =
                        NotificationChannel(
                            "chat",
                            "聊天提醒",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    channel.vibrationPattern = longArrayOf(0)
                    ntManager.createNotificationChannel(channel)
                }

                val builder =
                    NotificationCompat
                        .Builder(context, "chat")
                        .setContentTitle(title)
                        .setContentText(text)
                        .setWhen(nowMills)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setTicker(text)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setColor(context.colorOf(R.color.colorAccent))
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setTicker(text)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("task_id", "client_notification")
                // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
                // PendingIntent, whose extras are replaced by the latest. FLAG_IMMUTABLE is
                // required from Android 12.
                builder
                    .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                val notification =
                    builder.build()
                // The id is the millisecond timestamp truncated to Int, so messages notified in
                // different milliseconds appear as separate notifications under the "chat" tag.
                ntManager.notify("chat", nowMills.toInt(), notification)
            }
            EventBus.getDefault().post(ChatMessageReceivedEvent(message))
        }
    }
}

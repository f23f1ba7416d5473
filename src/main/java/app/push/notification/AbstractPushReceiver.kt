/*
 * Turns push payloads into system notifications. onMessage parses the JSON into a PushMessage.
 * showNotification creates the message's channel and fills a builder with text, sound and
 * priority. A main-thread coroutine then optionally downloads the message image on IO, picks a
 * style, assigns an id, records it in PushManager2.notifyIds and posts the notification with an
 * intent from buildIntent. On a click, the id is cancelled on each vendor client, and the activity
 * from buildIntent starts when shouldOpen is true.
 */
package app.push.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.push.task.PushCallback
import app.push.task.PushManager2
import app.push.util.createNotificationChannel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.belvinor.android.push.notification.PushMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows incoming push messages as notifications; subclasses provide [buildIntent].
 */
abstract class AbstractPushReceiver(
        @DrawableRes private val smallIconRes: Int,
        @ColorInt private val color: Int?
) : PushCallback {

    private val gson = Gson()
    /**
     * The first id is 5001. Ids also serve as PendingIntent request codes, so under
     * FLAG_UPDATE_CURRENT each notification keeps its own intent.
     */
    private val notificationIdCounter = AtomicInteger(5000)

    final override fun onMessage(context: Context, content: String) {
        // Null and "" are both rejected here.
        if (TextUtils.isEmpty(content)) {
            Log.w("ifpush", "content is null")
            return
        }
        Log.d("ifpush", "content $content")

        try {
            val msg = gson.fromJson(content, PushMessage::class.java)
            showNotification(context, msg)
        } catch (e: JsonSyntaxException) {
            Log.e("ifpush", "", e)
        }
    }

    override fun onRegistered(vendor: String, regId: String) {
    }

    final override fun onNotification(context: Context, content: String, notificationId: Int) {
    }

    final override fun onNotificationClicked(
            context: Context,
            content: String,
            notificationId: Int,
            shouldOpen: Boolean
    ) {
        // The cancel goes to every vendor's client that exists; vendors without a client are
        // skipped.
        PushManager2.getVendors().forEach { vendor ->
            PushManager2.clients[vendor]?.cancelNotification(notificationId)
        }

        val msg = gson.fromJson(content, PushMessage::class.java)
        // Gson returns null for empty or literal "null" content.
        if (msg == null) {
            Log.w("ifpush", "clicked push notification is invalid")
            return
        }

        if (shouldOpen) {
            val i = buildIntent(context, msg)
            // NEW_TASK is required because the context need not be an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }
    }

    private fun showNotification(context: Context, msg: PushMessage) {
        // The same uri feeds the channel and the builder; a null uri lowers priority below.
        val uri = msg.soundUri(context)
        Log.i("ifpush", "sound uri $uri")

        val ticker = msg.body ?: ""
        createNotificationChannel(
                context = context,
                channelId = msg.channelId,
                channelName = msg.channelName,
                soundUri = uri
        )

        val builder = NotificationCompat.Builder(context, msg.channelId)
        color?.let { builder.color = it }
        builder.setSmallIcon(smallIconRes)

        // Warn when the small icon is not a png or webp file
        val value = TypedValue()
        // Resolving references yields the file path, e.g. "res/drawable-xhdpi/ic.png" passes,
        // while an .xml vector shows the toast on each notification.
        context.resources.getValue(smallIconRes, value, true)
        val assetFile = value.string.toString().lowercase(Locale.US)
        // The check uses contains, not endsWith, so ".png" anywhere in the path passes.
        val supported = listOf(".png", ".webp").any(assetFile::contains)
        if (!supported) {
            Toast.makeText(context, "通知栏小图标没有使用png或webp存在兼容性问题", Toast.LENGTH_SHORT).show()
        }

        builder.setTicker(ticker)

        msg.title?.let {
            if (it.isNotEmpty()) {
                builder.setContentTitle(it)
            }
        }

        builder.setContentText(ticker)
        builder.setAutoCancel(true)
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        builder.setCategory(Notification.CATEGORY_SOCIAL)
        // A pattern with a single zero delay.
        builder.setVibrate(longArrayOf(0))

        builder.setSound(uri)

        builder.priority = if (uri == null) Notification.PRIORITY_LOW else Notification.PRIORITY_DEFAULT

        builder.setChannelId(msg.channelId)

        builder.setWhen(System.currentTimeMillis())

        // A new, never-cancelled scope is created per message. The builder is finished and posted
        // on the main thread, with only the download moved to IO.
        CoroutineScope(Dispatchers.Main).launch {
            // With style "image" and a decoded image, BigPictureStyle is used. If the image is
            // missing or the download fails, no style is set. Other styles always get
            // BigTextStyle, even when a large icon is set.
            val isImageStyle = msg.extra?.style == "image"
            msg.image?.let {
                val largeIcon = withContext(Dispatchers.IO) {
                    try {
                        // A non-200 response or an IOException gives null, and the notification is
                        // still posted without an image.
                        val connection = URL(it).openConnection() as HttpURLConnection
                        try {
                            connection
                                    .takeIf { conn -> conn.responseCode == HttpURLConnection.HTTP_OK }
                                    ?.inputStream
                                    ?.use { stream -> BitmapFactory.decodeStream(stream) }
                        } finally {
                            // Runs after the stream has been decoded and closed.
                            connection.disconnect()
                        }
                    } catch (e: IOException) {
                        null
                    }
                }
                if (largeIcon != null) {
                    builder.setLargeIcon(largeIcon)
                    if (isImageStyle) {
                        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeIcon))
                    }
                }
            }
            if (!isImageStyle) {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(ticker))
            }

            val i = buildIntent(context, msg)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val notificationId = notificationIdCounter.incrementAndGet()
            PushManager2.notifyIds.add(notificationId)

            // FLAG_IMMUTABLE is needed on recent Android versions. The per-notification request
            // code keeps intents from overwriting each other.
            val pendingIntent = PendingIntent.getActivity(
                    context, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(notificationId, builder.build())
        }
    }

    /**
     * Build [Intent] from [PushMessage].
     */
    protected abstract fun buildIntent(context: Context, msg: PushMessage): Intent
}

@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.fragment.app.Fragment
import app.shape.CornerRadii
import app.socket.SocketCallbackAdapter
import app.text.span.SpanBuilder
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import io.socket.emitter.Emitter
import org.json.JSONObject
import pay.core.PayException
import pay.core.PayPlatform
import timber.log.Timber
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

// The app's shared small helpers. The "...Fn" JVM names only keep the function form and the
// extension form of one helper apart in the class file; Kotlin callers use both as written.

/** Clicks closer together than this are dropped. */
private const val CLICK_INTERVAL_MILLIS = 500L

fun View.setThrottledClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL_MILLIS) {
            last = now
            action(it)
        }
    }
}

@JvmName("setThrottledClickListenerFn")
fun setThrottledClickListener(view: View, action: (View) -> Unit) = view.setThrottledClickListener(action)

/** Sets the text built by [span]; pieces with a click action become clickable links. */
fun TextView.applySpanText(span: SpanBuilder.() -> Unit) {
    val builder = SpanBuilder().apply(span)
    text = builder.text
    if (builder.hasClick) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
}

@JvmName("applySpanTextFn")
fun applySpanText(view: TextView, span: SpanBuilder.() -> Unit) = view.applySpanText(span)

fun <T> MutableList<T>.replaceContents(items: Collection<T>) {
    clear()
    addAll(items)
}

@JvmName("replaceContentsFn")
fun <T> replaceContents(list: MutableList<T>, items: Collection<T>) = list.replaceContents(items)

/** Logs under [tag], or under the class name of this object when no tag is given. */
fun Any.logDebug(message: String, tag: String? = null) {
    Timber.tag(tag ?: javaClass.simpleName).d(message)
}

@JvmName("logDebugFn")
fun logDebug(target: Any, message: String, tag: String? = null) = target.logDebug(message, tag)

fun Any.logError(message: String, error: Throwable? = null) {
    Timber.tag(javaClass.simpleName).e(error, message)
}

@JvmName("logErrorFn")
fun logError(target: Any, message: String, error: Throwable? = null) = target.logError(message, error)

/** Logs [value] under [tag]. */
fun Any?.logWithTag(tag: String) {
    Timber.tag(tag).d(toString())
}

@JvmName("logWithTagFn")
fun logWithTag(value: Any?, tag: String) = value.logWithTag(tag)

/** Logs under the tag of the tree that is planted (none given here). */
fun logWithOptionalTag(message: String) {
    Timber.d(message)
}

fun Context.isDebuggable(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

@JvmName("isDebuggableFn")
fun isDebuggable(context: Context) = context.isDebuggable()

/**
 * Makes sure the notification channel exists (Android 8+ only). The sound of a channel is fixed when
 * it is created, so [soundUri] counts only the first time.
 */
fun Context.createNotificationChannel(channelId: String, channelName: String, soundUri: Uri?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
    soundUri?.let {
        channel.setSound(it, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
    }
    getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
}

@JvmName("createNotificationChannelFn")
fun createNotificationChannel(context: Context, channelId: String, channelName: String, soundUri: Uri?) =
    context.createNotificationChannel(channelId, channelName, soundUri)

@get:JvmName("isNotificationEnabledValue")
val Context.isNotificationEnabled: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.isNotificationEnabled(): Boolean = isNotificationEnabled

@JvmName("isNotificationEnabledFn")
fun isNotificationEnabled(context: Context) = context.isNotificationEnabled

/**
 * Listens to [event]; an exception thrown by [callback] is logged instead of reaching the socket's
 * thread. Returns the listener that was registered.
 */
fun Emitter.subscribeSafely(event: String, callback: (Array<Any?>) -> Unit): (Array<out Any?>) -> Unit {
    val listener: (Array<out Any?>) -> Unit = { args ->
        try {
            @Suppress("UNCHECKED_CAST")
            callback(args as Array<Any?>)
        } catch (e: Exception) {
            logError("socket event $event failed", e)
        }
    }
    on(event, SocketCallbackAdapter(listener))
    return listener
}

fun String.copyToClipboard() {
    ClipboardUtils.copyText(this)
}

/** A colour resource resolved against this view's context. */
fun View.resolveColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** dp to px. */
fun Float.convertDimension(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("convertDimensionFn")
fun convertDimension(dp: Float) = dp.convertDimension()

/** The eight values of GradientDrawable.cornerRadii: x and y for top-left, top-right, bottom-right, bottom-left. */
fun CornerRadii.toVertexArray(): FloatArray =
    floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

fun Activity.hideNavigationBar() {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/** True when the activity behind this view's context is finishing or gone. */
fun isActivityDestroyed(view: View): Boolean {
    var context = view.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    val activity = context as? Activity ?: return false
    return activity.isFinishing || activity.isDestroyed
}

fun EditText.setTextWithCursorAtEnd(text: String) {
    setText(text)
    setSelection(text.length)
}

@JvmName("setTextWithCursorAtEndFn")
fun setTextWithCursorAtEnd(editText: EditText, text: String) = editText.setTextWithCursorAtEnd(text)

/** Disposes this subscription when [lifecycle] is destroyed (at once if it already is). */
fun Disposable.autoDispose(lifecycle: Lifecycle) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
}

// Java calls this form as addToAutoDispose.
@JvmName("addToAutoDispose")
fun autoDispose(disposable: Disposable, lifecycle: Lifecycle) = disposable.autoDispose(lifecycle)

/** Disposes this subscription when [fragment] is destroyed. */
fun Disposable.bindAutoDisposeToFragment(fragment: Fragment) = autoDispose(fragment.lifecycle)

/** The directory converted images go to: the external cache when preferred and present, else the internal one. */
fun getConversionImageDir(context: Context, preferExternal: Boolean): File {
    val root = (if (preferExternal) context.externalCacheDir else null) ?: context.cacheDir
    return File(root, "conversion_images").apply { mkdirs() }
}

/** A new empty image file in the conversion directory. */
fun createImageFile(context: Context, preferExternal: Boolean): File =
    File.createTempFile("img_", ".jpg", getConversionImageDir(context, preferExternal))

fun isChildOf(parent: File, file: File): Boolean =
    file.canonicalPath.startsWith(parent.canonicalPath + File.separator)

/** Reads [size] bytes at [offset] into a little-endian buffer positioned at 0. */
fun readLittleEndianBuffer(channel: FileChannel, offset: Long, size: Int): ByteBuffer {
    val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
    channel.position(offset)
    while (buffer.hasRemaining() && channel.read(buffer) >= 0) Unit
    buffer.flip()
    return buffer
}

/** A copy of [length] bytes of [source] from [start], little-endian and positioned at 0; [source] is not moved. */
fun copyBuffer(source: ByteBuffer, start: Int, length: Int): ByteBuffer {
    val slice = source.duplicate()
    slice.position(start)
    slice.limit(start + length)
    val copy = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN)
    copy.put(slice)
    copy.flip()
    return copy
}

/** The same object as a Gson tree, so Gson writes it as JSON rather than as its fields. */
fun JSONObject.convertToJsonObject(): JsonObject = JsonParser.parseString(toString()).asJsonObject

/** `{"key": this}` as a JSON string. */
fun JSONObject.toJsonWithParam(key: String): String = JSONObject().put(key, this).toString()

fun errorWithMessage(platform: PayPlatform<*>, message: String) = PayException(platform, message)

/** Writes this bitmap as a JPEG named [name] into the app's cache; null when it can't be written. */
fun Bitmap.saveBitmapToCache(name: String): File? = runCatching {
    val file = File(com.blankj.utilcode.util.Utils.getApp().cacheDir, "$name.jpg")
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    file
}.getOrNull()

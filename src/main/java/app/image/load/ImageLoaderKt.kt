package app.image.load

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.load.request.RequestTarget
import app.push.util.getGlideViewRequestManager
import app.push.util.isActivityDestroyed
import app.push.util.loadImageInto
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads [imgUrl] as T (Bitmap or Drawable) and hands the request for this view to [ifGlideFactory].
 * <p>
 * eg: loadInto<Drawable>(url, applier)
 */
inline fun <reified T> ImageView.loadInto(imgUrl: Any?, ifGlideFactory: RequestApplier) {
    // Returns without starting any request when isActivityDestroyed reports true for this view.
    if (isActivityDestroyed(this)) return

    // T is reified, so the branch is chosen from the exact type argument; subclasses match neither
    // branch.
    when (T::class) {
        Bitmap::class -> {
            getGlideViewRequestManager(this).asBitmap()
                    .apply {
                        load(imgUrl)
                    }.let {
                        loadImageInto(RequestTarget(it, this), ifGlideFactory)
                    }
        }
        Drawable::class -> {
            getGlideViewRequestManager(this).asDrawable()
                    .apply {
                        load(imgUrl)
                    }.let {
                        loadImageInto(RequestTarget(it, this), ifGlideFactory)
                    }
        }
        else -> {
            // Any other type argument fails at call time rather than at compile time.
            throw RuntimeException("you must use Drawable or Bitmap")
        }
    }

}

/**
 * Loads [imgUrl] as T (Bitmap or Drawable) into this view; [configAction] may adjust the request first.
 */
inline fun <reified T> ImageView.loadWith(imgUrl: Any?, noinline configAction: ((RequestBuilder<T>) -> Unit)? = null) {
    if (isActivityDestroyed(this)) return
    when (T::class) {
        Bitmap::class -> {
            // configAction runs after the model and cache settings, so it can override them.
            getGlideViewRequestManager(this).asBitmap()
                    .apply {
                        load(imgUrl)
                        // Int models skip the memory cache and change disk strategy; other models
                        // keep the defaults.
                        if (imgUrl is Int) {
                            skipMemoryCache(true)
                            diskCacheStrategy(DiskCacheStrategy.ALL)
                        }
                    }.also { r ->
                        (configAction as? ((RequestBuilder<Bitmap>) -> Unit))?.invoke(r)
                    }.into(this)
        }
        Drawable::class -> {
            getGlideViewRequestManager(this).asDrawable()
                    .apply {
                        load(imgUrl)
                        if (imgUrl is Int) {
                            skipMemoryCache(true)
                            diskCacheStrategy(DiskCacheStrategy.ALL)
                        }
                    }.also { r ->
                        (configAction as? ((RequestBuilder<Drawable>) -> Unit))?.invoke(r)
                    }.into(this)
        }
        else -> {
            // Same rule as loadInto: only exactly Bitmap or Drawable are accepted.
            throw RuntimeException("you must use Drawable or Bitmap")
        }
    }
}

/** [loadInto] as a Drawable, for callers that name no type. */
@JvmName("loadIntoDrawable")
fun ImageView.loadInto(imgUrl: Any?, ifGlideFactory: RequestApplier) = loadInto<Drawable>(imgUrl, ifGlideFactory)

/** [loadWith] as a Drawable, for callers that name no type. */
@JvmName("loadWithDrawable")
fun ImageView.loadWith(imgUrl: Any?, configureRequest: ((RequestBuilder<Drawable>) -> Unit)? = null) =
    loadWith<Drawable>(imgUrl, configureRequest)

/** [loadWith] as a Drawable with Glide's default options. */
fun ImageView.loadWithDefaults(imgUrl: Any?) = loadWith<Drawable>(imgUrl)

/** [loadInto] called with the view as its first argument. */
@JvmName("loadIntoView")
fun loadInto(imageView: ImageView, imgUrl: Any?, ifGlideFactory: RequestApplier) = imageView.loadInto(imgUrl, ifGlideFactory)

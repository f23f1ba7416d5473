/*
 * Sets Glide's app-wide defaults: a disk cache in internal cache storage, decode options for the
 * default request, memory cache and bitmap pool sizes, its own connectivity monitor, and a log
 * level. registerComponents swaps the HTTP loader for GlideUrl only when ImageConfig provides a
 * call factory.
 */
package io.belvinor.android.sdk.glide.request

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import app.image.load.ImageConfig
import app.image.glide.ClampedDownsampleStrategy
import app.image.load.size.fetch.OkHttpGlideUrlLoader
import java.io.InputStream
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl

/**
 * glide默认配置
 */
class AppGlideModule: com.bumptech.glide.module.AppGlideModule() {

    companion object{
        /**
         * 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB). This fits in an Int and is widened to
         * Long when it is passed on.
         */
        private const val DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES = 1024 * 1024 * 250
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(
            context,
            "glide_image_disk_cache",
            DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES.toLong()
        ))

        //解码格式
        val format = DecodeFormat.PREFER_ARGB_8888
        // Both still images and GIF frames decode as ARGB_8888, and hardware bitmaps are turned
        // off. Downsampling goes through ClampedDownsampleStrategy with the argument 1500.
        val defaultRequestOptions = RequestOptions()
            .set(Downsampler.DECODE_FORMAT, format)
            .set(GifOptions.DECODE_FORMAT, format)
            .disallowHardwareConfig()
            .downsample(ClampedDownsampleStrategy(1500))
        // ImageConfig.requestOptions is applied last, so any option it sets overrides the defaults
        // built above.
        builder.setDefaultRequestOptions(
            defaultRequestOptions.apply(ImageConfig.requestOptions)
        )

        //内存与池的尺寸
        val calculator = MemorySizeCalculator.Builder(context)
            .setLowMemoryMaxSizeMultiplier(0.25f)
            .setMaxSizeMultiplier(0.4f)
            .build()

        // The calculator caps total memory at 0.4 of the app's memory class, or 0.25 on low-memory
        // devices. It then splits that total between this cache and the bitmap pool on the next
        // line.
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))

        // Replaces Glide's default connectivity monitor with ConnectivityMonitorImpl.
        builder.setConnectivityMonitorFactory(ConnectivityMonitorFactory)
        // Debuggable builds log at DEBUG level, and all other builds log at WARN.
        val logLevel = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) Log.DEBUG else Log.WARN
        builder.setLogLevel(logLevel)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val factory = ImageConfig.callFactory
        // When the factory is null, Glide's default GlideUrl loader stays in place.
        if (factory != null) {
            //http
            val loaderFactory = OkHttpGlideUrlLoader.OkHttpLoaderFactory(factory)
            // replace removes the existing GlideUrl-to-InputStream loaders and registers the
            // OkHttp-backed one in their place.
            registry.replace(GlideUrl::class.java, InputStream::class.java, loaderFactory)
        }
    }
}

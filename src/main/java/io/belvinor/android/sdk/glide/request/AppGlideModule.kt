package io.belvinor.android.sdk.glide.request

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import i.h.a.e
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.ModelLoaderRegistry
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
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
class AppGlideModule: AppGlideModule() {

    companion object{
        /**
         * 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB).
         */
        private const val DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES = 1024 * 1024 * 250
    }

    override fun a(context: Context, builder: GlideBuilder) {
        builder.h = InternalCacheDiskCacheFactory(
            context,
            "glide_image_disk_cache",
            DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES.toLong()
        )

        //解码格式
        val format = DecodeFormat.PREFER_ARGB_8888
        val defaultRequestOptions = RequestOptions()
            .x(Downsampler.a_4, format)
            .x(GifOptions.a, format)
            .g()
            .i(ClampedDownsampleStrategy(1500))
        builder.l = e(
            builder,
            defaultRequestOptions.a(ImageConfig.requestOptions)
        )

        //内存与池的尺寸
        val calculatorBuilder = MemorySizeCalculator.Builder(context)
        i.c.a.b_2.B(true, "Low memory max size multiplier must be between 0 and 1")
        // Both multipliers must stay between 0 and 1, as the messages above state.
        calculatorBuilder.g = 0.25f
        i.c.a.b_2.B(true, "Size multiplier must be between 0 and 1")
        calculatorBuilder.f = 0.4f
        val calculator = MemorySizeCalculator(calculatorBuilder)

        builder.e = LruResourceCache(calculator.b.toLong())
        builder.c = LruBitmapPool(calculator.a_4.toLong())

        builder.j = ConnectivityMonitorFactory
        // Debuggable builds log at DEBUG, all others at WARN.
        val logLevel = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) Log.DEBUG else Log.WARN
        if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
            throw IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR")
        }
        builder.k = logLevel
    }

    override fun b(context: Context, glide: Glide, registry: Registry) {
        val factory = ImageConfig.callFactory
        // Without a callFactory, the registry is left untouched.
        if (factory != null) {
            //http
            val loaderFactory = OkHttpGlideUrlLoader.OkHttpLoaderFactory(factory)
            val modelLoaderRegistry: ModelLoaderRegistry = registry.a_4
            // Locks are taken registry first, then factory. Taking them in the opposite order
            // elsewhere could deadlock.
            synchronized(modelLoaderRegistry) {
                val multiModelLoaderFactory: MultiModelLoaderFactory = modelLoaderRegistry.a
                // The previous entries are captured and returned before replacement, so a() runs
                // on each of them after the factory lock is released.
                val removed = synchronized(multiModelLoaderFactory) {
                    val previous = multiModelLoaderFactory.f(GlideUrl::class.java, InputStream::class.java)
                    multiModelLoaderFactory.a(GlideUrl::class.java, InputStream::class.java, loaderFactory)
                    previous
                }
                for (removedFactory in removed) {
                    removedFactory.a()
                }
                modelLoaderRegistry.b.a.clear()
            }
        }
    }
}

package io.belvinor.android.sdk.glide.request

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import i.h.a.c
import i.h.a.d
import i.h.a.e
import i.h.a.o.b_2
import i.h.a.o.t.d0.f
import i.h.a.o.t.d0.g
import i.h.a.o.u.p
import i.h.a.o.u.r
import i.h.a.o.v.c.n
import i.h.a.o.v.g.i_2
import i.h.a.q.a
import i.h.a.s.h
import app.image.load.ImageConfig
import app.image.glide.ClampedDownsampleStrategy
import app.image.load.size.fetch.OkHttpGlideUrlLoader
import java.io.InputStream

/**
 * glide默认配置
 */
class AppGlideModule: a() {

    companion object{
        /**
         * 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB).
         */
        private const val DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES = 1024 * 1024 * 250
    }

    override fun a(context: Context, builder: d) {
        builder.h = f(
            context,
            "glide_image_disk_cache",
            DEFAULT_IMAGE_DISK_CACHE_SIZE_IN_BYTES.toLong()
        )

        //解码格式
        val format = b_2.PREFER_ARGB_8888
        val defaultRequestOptions = h()
            .x(n.a_4, format)
            .x(i_2.a, format)
            .g()
            .i(ClampedDownsampleStrategy(1500))
        builder.l = e(
            builder,
            defaultRequestOptions.a(ImageConfig.requestOptions)
        )

        //内存与池的尺寸
        val calculatorBuilder = i.h.a.o.t.d0.i_2.a(context)
        i.c.a.b_2.B(true, "Low memory max size multiplier must be between 0 and 1")
        // Both multipliers must stay between 0 and 1, as the messages above state.
        calculatorBuilder.g = 0.25f
        i.c.a.b_2.B(true, "Size multiplier must be between 0 and 1")
        calculatorBuilder.f = 0.4f
        val calculator = i.h.a.o.t.d0.i_2(calculatorBuilder)

        builder.e = g(calculator.b.toLong())
        builder.c = i.h.a.o.t.c0.j(calculator.a_4.toLong())

        builder.j = ConnectivityMonitorFactory
        // Debuggable builds log at DEBUG, all others at WARN.
        val logLevel = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) Log.DEBUG else Log.WARN
        if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
            throw IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR")
        }
        builder.k = logLevel
    }

    override fun b(context: Context, glide: c, registry: i.h.a.i_2) {
        val factory = ImageConfig.callFactory
        // Without a callFactory, the registry is left untouched.
        if (factory != null) {
            //http
            val loaderFactory = OkHttpGlideUrlLoader.OkHttpLoaderFactory(factory)
            val modelLoaderRegistry: p = registry.a_4
            // Locks are taken registry first, then factory. Taking them in the opposite order
            // elsewhere could deadlock.
            synchronized(modelLoaderRegistry) {
                val multiModelLoaderFactory: r = modelLoaderRegistry.a
                // The previous entries are captured and returned before replacement, so a() runs
                // on each of them after the factory lock is released.
                val removed = synchronized(multiModelLoaderFactory) {
                    val previous = multiModelLoaderFactory.f(i.h.a.o.u.g::class.java, InputStream::class.java)
                    multiModelLoaderFactory.a(i.h.a.o.u.g::class.java, InputStream::class.java, loaderFactory)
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

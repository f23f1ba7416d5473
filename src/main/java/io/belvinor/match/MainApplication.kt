package io.belvinor.match

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import androidx.collection.LruCache
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.AppContext
import app.core.ErrorReporter
import app.ui.common.GlobalFlags
import app.pref.AppPrefs
import app.sdk.log.CallbackTree
import app.sdk.log.LogcatTree
import app.router.handler.Router
import watcher.http.capture.CaptureCleaner
import app.base.kit.ui.devtools.console.ConsoleConfig
import app.guide.bubble.AppUtils
import app.image.crop.ImageCropper
import app.base.kit.ui.monitor.ConsoleModules
import app.bootstrap.AppHolder
import app.bootstrap.AppInitializer
import app.bootstrap.MainReactHost
import app.deeplink.routes.ActionRoutes
import app.deeplink.routes.PageRoutes
import app.activity.ActivityTracker
import com.yalantis.ucrop.UCrop
import i.c.a.b
import i.c.a.d
import com.blankj.utilcode.util.StringUtils
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import io.belvinor.android.sdk.watcher.core.view.FloatShortcutView
import app.signature.SignatureHelper
import app.signature.SignatureVerifier
import java.io.File
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import timber.log.Timber

class MainApplication : Application(), ViewModelStoreOwner, ReactApplication {
  val viewModelStoreHolder = AppUtils.lazyInit { ViewModelStore() }
  override fun getViewModelStore(): ViewModelStore {
    return viewModelStoreHolder.value
  }

  val componentLazy = AppUtils.lazyInit { MainReactHost(this, this) }
  override fun a(): ReactNativeHost {
    return componentLazy.value
  }

  override fun onCreate() {
    super.onCreate()
    AppContext.application = this
    AppHolder.app = this

    // Mode 0 is MODE_PRIVATE.
    val sharedPreferences = getSharedPreferences("mt_store", 0)
        ?: throw IllegalStateException("context.getSharedPreferences(String, Int) returned null!")
    AppContext.store = d(sharedPreferences)

    // Logcat logging uses the tag "match" only when b.V() holds; otherwise a CallbackTree is
    // planted.
    if (b.V()) {
      Timber.plant(LogcatTree("match", null))
    } else Timber.plant(CallbackTree(null))

    // Sets up the shared memory, disk and two-level caches
    val memoryCacheKey = 256.toString()
    val memoryCaches = CacheMemoryUtils.a
    var memoryCache = memoryCaches[memoryCacheKey]
    // The first lookup runs without the lock, and the second runs under the class lock, so
    // concurrent callers create at most one cache per key.
    if (memoryCache == null) {
      synchronized(CacheMemoryUtils::class.java) {
        memoryCache = memoryCaches[memoryCacheKey]
        if (memoryCache == null) {
          memoryCache = CacheMemoryUtils(memoryCacheKey, LruCache(256))
          memoryCaches[memoryCacheKey] = memoryCache
        }
      }
    }
    val diskCacheName = if (StringUtils.isSpace("if_orange")) "cacheUtils" else "if_orange"
    val diskCacheDir = File(b.J().cacheDir, diskCacheName)
    // The key embeds the same Long.MAX_VALUE and Int.MAX_VALUE limits passed to the constructor
    // below.
    val diskCacheKey = "${diskCacheDir.absoluteFile}_9223372036854775807_2147483647"
    val diskCaches = CacheDiskUtils.a
    var diskCache = diskCaches[diskCacheKey]
    if (diskCache == null) {
      synchronized(CacheDiskUtils::class.java) {
        diskCache = diskCaches[diskCacheKey]
        if (diskCache == null) {
          diskCache = CacheDiskUtils(diskCacheKey, diskCacheDir, Long.MAX_VALUE, Int.MAX_VALUE)
          diskCaches[diskCacheKey] = diskCache
        }
      }
    }
    // The combined cache is keyed by both parts' string forms, so the same pair reuses one
    // instance.
    val doubleCacheKey = diskCache.toString() + "_" + memoryCache.toString()
    val doubleCaches = CacheDoubleUtils.a
    if (doubleCaches[doubleCacheKey] == null) {
      synchronized(CacheDoubleUtils::class.java) {
        if (doubleCaches[doubleCacheKey] == null) {
          doubleCaches[doubleCacheKey] = CacheDoubleUtils(memoryCache, diskCache)
        }
      }
    }

    AppUtils.errorHandler = ErrorReporter.instance

    // Console modules, capture cleaning and the shortcut view are set up only under the same b.V()
    // condition as logcat logging.
    if (b.V()) {
      ConsoleConfig.context = applicationContext
      ConsoleConfig.handler = Handler()
      val registry = ConsoleConfig.Registry.instance
      registry.register(ConsoleModules.defaults)
      CaptureCleaner.enabled = true
      registry.register(CaptureCleaner.instance)
      val shortcutView = FloatShortcutView(this)
      val shortcutViews = ConsoleConfig.Registry.shortcutViews
      // Skips adding a shortcut view already present in the list.
      if (!shortcutViews.contains(shortcutView)) {
        shortcutViews.add(shortcutView)
      }
      // Broadcast only after all modules and the shortcut are registered.
      LocalBroadcastManager.getInstance(ConsoleConfig.context)
          .sendBroadcast(Intent("intent_notify_cell"))
      GlobalFlags.enabled = true
    }

    AppContext.application = this
    ActivityTracker.instance = ActivityTracker(this, null)

    // Register routers
    val pageRoutes = PageRoutes()
    val pageHandlers = Router.instance.handlers
    // Page routes are appended before action routes, so they sit earlier in the shared handler
    // list.
    pageHandlers.add(pageRoutes, pageHandlers.end)
    val actionRoutes = ActionRoutes()
    val actionHandlers = Router.instance.handlers
    actionHandlers.add(actionRoutes, actionHandlers.end)

    AppInitializer.init(this)

    ImageCropper.cropOptions = UCrop.Options().apply {
      withAspectRatio(1F, 1F)
      setToolbarTitle("图片裁剪")
      setToolbarColor(Color.BLACK)
      setToolbarWidgetColor(Color.WHITE)
      setStatusBarColor(Color.BLACK)
      // Runs last, so its 3:4 ratio replaces the 1:1 set above.
      CropOptionsConfigurator(this)
    }

    // Counts one start per process creation.
    AppPrefs.startAppCount.set(AppPrefs.startAppCount.get().plus(1))

    // The handler is set before the verifier thread starts.
    SignatureHelper.handler = Handler(mainLooper)
    AppUtils.startThread(block = SignatureVerifier(this,
        "D8:DE:B7:B9:7D:1C:D6:32:93:B3:F9:2C:67:3A:2B:49:2A:30:29:3C"))
  }

  object CropOptionsConfigurator : (UCrop.Options) -> Unit {
    override fun invoke(options: UCrop.Options) {
      options.withAspectRatio(3f, 4f)
    }
  }
}

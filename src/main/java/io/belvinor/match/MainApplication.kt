/*
 * Sets up process-wide state in onCreate: it publishes itself to AppContext and AppHolder, backs
 * AppContext.store with the mt_store preferences, plants a log tree, builds the caches, appends
 * routes, runs AppInitializer, sets crop options, bumps the launch counter and hands a
 * SignatureVerifier to AppUtils.startThread. Debuggable builds also get logcat output and console
 * tooling. As ViewModelStoreOwner and ReactApplication it creates its ViewModelStore and
 * MainReactHost through AppUtils.lazyInit holders read on request.
 */
package io.belvinor.match

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Handler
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
import dev.tools.android.sdk.watcher.core.ConsoleConfig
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
import app.prefs.PrefStore
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import io.belvinor.android.sdk.watcher.core.view.FloatShortcutView
import app.signature.SignatureHelper
import app.signature.SignatureVerifier
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import timber.log.Timber

class MainApplication : Application(), ViewModelStoreOwner, ReactApplication {
  /**
   * One store for the whole application, so view models kept with this owner live as long as the
   * process rather than an activity.
   */
  val viewModelStoreHolder = AppUtils.lazyInit { ViewModelStore() }
  override fun getViewModelStore(): ViewModelStore {
    return viewModelStoreHolder.value
  }

  val componentLazy = AppUtils.lazyInit { MainReactHost(this, this) }
  override fun getReactNativeHost(): ReactNativeHost {
    return componentLazy.value
  }

  override fun onCreate() {
    super.onCreate()
    AppContext.application = this
    AppHolder.app = this

    // The check guards the platform-typed result; on null, startup stops with
    // IllegalStateException.
    val sharedPreferences = getSharedPreferences("mt_store", MODE_PRIVATE)
        ?: throw IllegalStateException("context.getSharedPreferences(String, Int) returned null!")
    AppContext.store = PrefStore(sharedPreferences)

    // Logcat logging uses the tag "match" only in a debuggable build; otherwise a CallbackTree is
    // planted.
    if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
      Timber.plant(LogcatTree("match", null))
    } else Timber.plant(CallbackTree(null))

    // Sets up the shared memory, disk and two-level caches
    val memoryCache = CacheMemoryUtils.getInstance(256)
    // The memory cache holds up to 256 entries; Long.MAX_VALUE bytes and Int.MAX_VALUE entries
    // leave the disk cache without a practical limit.
    val diskCache = CacheDiskUtils.getInstance("if_orange", Long.MAX_VALUE, Int.MAX_VALUE)
    // Combines the memory and disk caches above into a two-level cache.
    CacheDoubleUtils.getInstance(memoryCache, diskCache)

    AppUtils.errorHandler = ErrorReporter.instance

    // Console modules, capture cleaning and the shortcut view are set up only under the same debuggable-build
    // condition as logcat logging.
    if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
      ConsoleConfig.context = applicationContext
      ConsoleConfig.handler = Handler()
      val registry = ConsoleConfig.Registry.instance
      registry.register(ConsoleModules.defaults)
      CaptureCleaner.enabled = true
      registry.register(CaptureCleaner.instance)
      val shortcutView = FloatShortcutView(this)
      val shortcutViews = ConsoleConfig.Registry.shortcutViews
      // The view is added only when the list holds no equal view yet.
      if (!shortcutViews.contains(shortcutView)) {
        shortcutViews.add(shortcutView)
      }
      LocalBroadcastManager.getInstance(ConsoleConfig.context)
          .sendBroadcast(Intent("intent_notify_cell"))
      GlobalFlags.enabled = true
    }

    AppContext.application = this
    ActivityTracker.instance = ActivityTracker(this, null)

    // Register routers
    val pageRoutes = PageRoutes()
    // Both route sets are appended to the same Router.instance.handlers list, page routes first,
    // so they come before the action routes.
    val pageHandlers = Router.instance.handlers
    pageHandlers.add(pageRoutes, pageHandlers.end)
    val actionRoutes = ActionRoutes()
    val actionHandlers = Router.instance.handlers
    actionHandlers.add(actionRoutes, actionHandlers.end)

    AppInitializer.init(this)

    // Inside apply, this is the options object; CropOptionsConfigurator runs last and sets 3:4,
    // replacing the 1:1 ratio set above.
    ImageCropper.cropOptions = UCrop.Options().apply {
      withAspectRatio(1F, 1F)
      setToolbarTitle("图片裁剪")
      setToolbarColor(Color.BLACK)
      setToolbarWidgetColor(Color.WHITE)
      setStatusBarColor(Color.BLACK)
      CropOptionsConfigurator(this)
    }

    // Counts launches once per onCreate: a stored 4 becomes 5.
    AppPrefs.startAppCount.set(AppPrefs.startAppCount.get().plus(1))

    SignatureHelper.handler = Handler(mainLooper)
    AppUtils.startThread(block = SignatureVerifier(this,
        "D8:DE:B7:B9:7D:1C:D6:32:93:B3:F9:2C:67:3A:2B:49:2A:30:29:3C"))
  }

  /**
   * A function object that sets a 3:4 crop aspect ratio on the options it receives.
   */
  object CropOptionsConfigurator : (UCrop.Options) -> Unit {
    override fun invoke(options: UCrop.Options) {
      options.withAspectRatio(3f, 4f)
    }
  }
}

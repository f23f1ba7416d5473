package app.image.upload

import com.qiniu.android.storage.UploadManager

/**
 * Holds the lazily created upload manager.
 *
 */
object CacheHolder {

  /**
   * Built on first access; lazy's default mode is synchronized, giving one shared instance.
   */
  val instanceLazy: Lazy<UploadManager> = lazy(CacheHolderInitializer)
}

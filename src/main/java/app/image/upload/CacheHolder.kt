package app.image.upload

import i.v.a.d.q

/**
 * Holds the lazily created upload manager.
 *
 */
object CacheHolder {

  /**
   * Built on first access; lazy's default mode is synchronized, giving one shared instance.
   */
  val instanceLazy: Lazy<q> = lazy(CacheHolderInitializer)
}

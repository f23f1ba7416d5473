package app.image.upload

import i.v.a.d.b_2
import i.v.a.d.q

/**
 * Upload manager initializer.
 *
 */
object CacheHolderInitializer : () -> q {
  override fun invoke(): q {
    // Falls back to the current directory when java.io.tmpdir is unset.
    val dirStore = i.v.a.d.x.a(System.getProperty("java.io.tmpdir", "."))
    val builder = b_2.a()
      .apply {
        c = true
        a = dirStore
        b = ReversedPathNamer
      }
    val uploadConfig = b_2(builder, null)
    return q(uploadConfig)
  }
}

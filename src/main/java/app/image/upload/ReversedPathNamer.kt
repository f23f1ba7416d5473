package app.image.upload

import i.v.a.d.e
import java.io.File

/** Record key: the upload key, "_._", then the reversed absolute file path. */
object ReversedPathNamer : e {
  /**
   * A null key yields the text "null" before the separator.
   */
  override fun a(key: String?, file: File) =
    "${key}_._${StringBuffer(file.absolutePath).reverse()}"
}

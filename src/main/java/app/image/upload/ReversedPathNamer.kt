package app.image.upload

import com.qiniu.android.storage.KeyGenerator
import java.io.File

/** Record key: the upload key, "_._", then the reversed absolute file path. */
object ReversedPathNamer : KeyGenerator {
  /**
   * A null key yields the text "null" before the separator.
   */
  override fun gen(key: String?, file: File) =
    "${key}_._${StringBuffer(file.absolutePath).reverse()}"
}

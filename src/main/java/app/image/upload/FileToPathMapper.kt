package app.image.upload

import io.reactivex.functions.Function
import java.io.File

/**
 * Map compress result file to its path
 *
 */
object FileToPathMapper : Function<File, String> {
  /**
   * File.toString gives the path as constructed, not necessarily absolute.
   */
  override fun apply(res: File) = res.toString()
}

/*
 * Compresses images with Luban after configure adds the sources and returns the first output file;
 * an empty result makes !! throw.
 */
package app.image.upload

import android.content.Context
import top.zibin.luban.Luban
import java.io.File
import java.util.concurrent.Callable

class CompressTask(
  private val context: Context,
  private val configure: (Luban.Builder) -> Unit
) : Callable<File> {

  override fun call(): File {
    val builder = Luban.with(context).apply(configure)
    return builder.get().firstOrNull()!!
  }
}

package app.image.upload

import android.content.Context
import android.text.TextUtils
import c4.a.a.a
import c4.a.a.b_2
import top.zibin.luban.Luban
import java.io.File
import java.util.concurrent.Callable

class CompressTask(
  private val context: Context,
  private val configure: (Luban.Builder) -> Unit
) : Callable<File> {

  /**
   * Returns the first output file; throws NullPointerException when configure added no sources.
   */
  override fun call(): File {
    val builder = Luban.Builder(context).apply(configure)

    val luban = Luban(builder, null)
    val builderContext = builder.a

    val outList: MutableList<File> = mutableListOf()
    val iterator = luban.c.iterator()
    while (iterator.hasNext()) {
      val next = iterator.next()

      val mode = a.SINGLE

      val extSuffix = mode.extSuffix(next)
      // The output directory is resolved once, then kept in luban.a for later sources.
      if (TextUtils.isEmpty(luban.a)) {
        luban.a = luban.a(builderContext).absolutePath
      }
      // Name is millis, then a 0–999 random number, then the suffix, defaulting to .jpg, e.g.
      // dir/<millis>412.jpg.
      val cachePath =
        luban.a + "/" + System.currentTimeMillis() + (Math.random() * 1000).toInt() + (if (TextUtils.isEmpty(
            extSuffix
          )
        ) ".jpg" else extSuffix)

      val outFile = File(cachePath)

      val needCompress = mode.needCompress(luban.b, next.path)
      // A source needing no compression is returned as its original path.
      outList.add(
        if (needCompress) b_2(next, outFile, false).a() else {
          File(next.path)
        }
      )
      // Each source is removed from luban.c once handled.
      iterator.remove()
    }
    return outList.firstOrNull()!!
  }
}

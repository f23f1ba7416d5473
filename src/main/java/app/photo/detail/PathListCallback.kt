/*
 * Hands block every path Matisse reports in a result Intent, even an empty list.
 */
package app.photo.detail

import android.content.Intent
import com.zhihu.matisse.Matisse

class PathListCallback(private val block: (List<String>) -> Unit) : ((Intent) -> Unit) {
  override fun invoke(it: Intent) {
    block(Matisse.obtainPathResult(it))
  }
}

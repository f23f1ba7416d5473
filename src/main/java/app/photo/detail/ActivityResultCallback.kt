/*
 * Hands block the first path Matisse reports in a result Intent; an empty result calls nothing.
 */
package app.photo.detail

import android.content.Intent
import com.zhihu.matisse.Matisse

class ActivityResultCallback(private val block: (String) -> Unit) : ((Intent) -> Unit) {
  override fun invoke(it: Intent) {
    Matisse.obtainPathResult(it).getOrNull(0)
        ?.let(block)
  }
}

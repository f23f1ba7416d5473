package app.image.upload

import c4.a.a.g.a
import c4.a.a.e
import java.io.File

class AddFileSource(private val file: File) : (a) -> Unit {
  /**
   * Appends to chain.b, so repeated calls queue several sources in call order.
   */
  override fun invoke(chain: a) {
    chain.b.add(e(chain, file))
  }
}

package app.image.upload

import c4.a.a.g.a
import c4.a.a.f

class AddPathSource(private val path: String) : (a) -> Unit {
  /**
   * Appends to chain.b, so repeated calls queue several sources in call order.
   */
  override fun invoke(chain: a) {
    chain.b.add(f(chain, path))
  }
}

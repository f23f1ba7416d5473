package app.image.upload

import top.zibin.luban.Luban
import java.io.File

class AddFileSource(private val file: File) : (Luban.Builder) -> Unit {
  /**
   * Adds to the chain's sources, so repeated calls queue several sources in call order.
   */
  override fun invoke(chain: Luban.Builder) {
    chain.load(file)
  }
}

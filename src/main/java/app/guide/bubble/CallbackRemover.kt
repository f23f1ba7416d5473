package app.guide.bubble

import b.e.b.m
import b.e.c.a

class CallbackRemover(
  private val registry: a,
  private val key: String,
  private val listener: a.a_2
) : m {
  /**
   * Passes registry.b the same key and listener given at construction.
   */
  override fun destroy() {
    registry.b(key, listener)
  }
}

package app.guide.bubble

import io.socket.client.On.Handle
import io.socket.emitter.Emitter

class CallbackRemover(
  private val registry: Emitter,
  private val key: String,
  private val listener: Emitter.Listener
) : Handle {
  /**
   * Passes registry.b the same key and listener given at construction.
   */
  override fun destroy() {
    registry.b(key, listener)
  }
}

package app.guide.bubble

import io.socket.client.On.Handle
import io.socket.emitter.Emitter

class CallbackRemover(
  private val registry: Emitter,
  private val key: String,
  private val listener: Emitter.Listener
) : Handle {
  /**
   * Passes registry.off the same key and listener given at construction.
   */
  override fun destroy() {
    registry.off(key, listener)
  }
}

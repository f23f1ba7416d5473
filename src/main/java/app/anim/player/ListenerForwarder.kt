package app.anim.player

import app.anim.player.listener.Listener

/**
 * Relays each callback to owner.animView.e; a callback does nothing there when e is null.
 */
class ListenerForwarder(private val owner: ListenerFactory) : Listener {
  override fun onVideoComplete() {
    owner.animView.a()
    owner.animView.e?.onVideoComplete()
  }

  override fun onVideoRender(
    frameIndex: Int,
    config: AnimConfig
  ) {
    owner.animView.e?.onVideoRender(frameIndex, config)
  }

  override fun onVideoDestroy() {
    owner.animView.a()
    owner.animView.e?.onVideoDestroy()
  }

  override fun onVideoConfigReady(config: AnimConfig): Boolean {
    // When e is null, the config is accepted by returning true.
    return owner.animView.e?.onVideoConfigReady(config) ?: true
  }

  override fun onFailed(
    errorCode: Int,
    errorMsg: String?
  ) {
    owner.animView.e?.onFailed(errorCode, errorMsg)
  }

  override fun onVideoStart() {
    owner.animView.e?.onVideoStart()
  }
}

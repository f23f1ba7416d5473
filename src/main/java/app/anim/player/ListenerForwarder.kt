/*
 * Passes player callbacks on to the view's own listener, hiding the view first when playback
 * completes or is destroyed.
 */
package app.anim.player

import app.anim.player.listener.Listener

/**
 * Relays each callback to owner.animView.animListener; a callback does nothing there when it is null.
 */
class ListenerForwarder(private val owner: ListenerFactory) : Listener {
  override fun onVideoComplete() {
    // Hiding comes before the callback, so a listener sees the view already hidden.
    owner.animView.hide()
    owner.animView.animListener?.onVideoComplete()
  }

  override fun onVideoRender(
    frameIndex: Int,
    config: AnimConfig
  ) {
    owner.animView.animListener?.onVideoRender(frameIndex, config)
  }

  override fun onVideoDestroy() {
    owner.animView.hide()
    owner.animView.animListener?.onVideoDestroy()
  }

  override fun onVideoConfigReady(config: AnimConfig): Boolean {
    // With no listener, the config is accepted by default.
    return owner.animView.animListener?.onVideoConfigReady(config) ?: true
  }

  override fun onFailed(
    errorCode: Int,
    errorMsg: String?
  ) {
    owner.animView.animListener?.onFailed(errorCode, errorMsg)
  }

  override fun onVideoStart() {
    owner.animView.animListener?.onVideoStart()
  }
}

/*
 * Builds a new ListenerForwarder bound to this factory's animView on each invoke.
 */
package app.anim.player

import app.anim.player.listener.Listener
import com.tencent.qgame.animplayer.AnimView

class ListenerFactory(val animView: AnimView) : () -> Listener {
  override fun invoke(): Listener {
    return ListenerForwarder(this)
  }
}

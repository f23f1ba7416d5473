/*
 * A Runnable that retries dispatchOrDefer for one player and source, and may defer it again.
 */
package app.anim.player

class DeferredStart(
  private val player: AnimPlayer,
  private val source: Source
) : Runnable {
  override fun run() {
    AnimPlayer.dispatchOrDefer(player, source)
  }
}

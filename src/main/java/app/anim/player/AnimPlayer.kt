/*
 * Tracks one animation's playback state and routes a source in one of two ways. While playing, the
 * source goes straight to the renderer and frame scheduler; otherwise it is stored in pendingTask
 * after asking the view to prepare its texture view. All players share one class-wide lock in
 * dispatchOrDefer.
 */
package app.anim.player

import app.anim.player.listener.Listener
import app.anim.player.resource.ResourceLoader
import com.tencent.qgame.animplayer.AnimView

/**
 * description: 播放器
 */
class AnimPlayer(
    private val animView: AnimView
) {

    companion object {
        fun dispatchOrDefer(player: AnimPlayer, source: Source) {
            synchronized(AnimPlayer::class.java) {
                if (player.isPlaying) {
                    player.configLoaded = false
                    player.renderer?.startPlay(source)
                    player.frameScheduler?.setSource(source)
                } else {
                    player.pendingTask = DeferredStart(player, source)
                    player.animView.prepareTextureView()
                }
            }
        }
    }

    // config
    private val configParser = AnimConfigParser(this)

    // 渲染
    var renderer: Renderer? = null
    val resourceLoader = ResourceLoader(this)
    // 循环播放
    var loopCount = 1

    var animListener: Listener? = null

    var isPlaying = false
    var isStopping = false

    var lastFrameIndex = 0

    var pendingTask: Runnable? = null

    var configLoaded = false

    /**
     * Returns false when configLoaded is false and the renderer is null or not ready.
     */
    fun isReady() = configLoaded || renderer?.isReady ?: false

    var frameScheduler: FrameScheduler? = null

    fun stop() {
        isPlaying = false
        renderer?.stopRender()
        // A running scheduler only gets releasePending set, leaving the release to it, while an
        // idle one is released at once.
        frameScheduler?.run {
            stopRequested = true
            if (isRunning) {
                releasePending = true
            } else {
                release()
            }
        }
    }

    @JvmField
    var fps: Int = 0

    fun setFps(fps: Int) {
        renderer?.let {
            val timing = it.config()
            if (fps > 0) {
                // The interval is in microseconds, so 25 fps gives 40000. A zero or negative fps
                // leaves the old interval unchanged but is still stored.
                timing.frameIntervalMicros = 1000000L / fps
            }
        }
        this.fps = fps
    }

}

// Stand-in for Tencent VAP's AnimView: no video decoding here (MediaCodec/GL), so a started animation opens
// its file and reports start, then completion (a video of no frames); a missing file reports a failure.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.IOException

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        try {
            assetManager.open(assetsPath).close()
        } catch (e: IOException) {
            animListener?.onFailed(10007, "0x7 file can't read")
            return
        }
        val config = AnimConfig()
        post {
            val listener = animListener ?: return@post
            if (!listener.onVideoConfigReady(config)) return@post
            listener.onVideoStart()
            listener.onVideoComplete()
        }
    }
}

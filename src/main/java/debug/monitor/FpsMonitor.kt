/*
 * Measures frame rate by posting itself to the Choreographer again on every frame, counting frames
 * and writing the rate to the text view about twice a second.
 */
package debug.monitor

import android.annotation.SuppressLint
import android.view.Choreographer
import android.widget.TextView
import java.util.concurrent.TimeUnit

/**
 * Monitor fps
 */
class FpsMonitor
/**
 * Construct
 * @param textView Text view to show FPS
 */
(private val textView: TextView) : Choreographer.FrameCallback {

    /**
     * Choreographer
     */
    val choreographer: Choreographer = Choreographer.getInstance()

    /**
     * Last frame time
     */
    private var lastFrameTime = 0L

    /**
     * Frame count
     */
    private var frameCount = 0

    @SuppressLint("SetTextI18n")
    override fun doFrame(frameTimeNanos: Long) {
        // convert the time to milliseconds
        val timeMillis = TimeUnit.MILLISECONDS.convert(frameTimeNanos, TimeUnit.NANOSECONDS)
        // The first frame only records a start time, and counting begins on the next frame.
        if (lastFrameTime > 0) {
            val diff = timeMillis - lastFrameTime
            frameCount++
            if (diff > 500) {
                // Example: 31 frames over 520 ms gives 31 * 1000 / 520 = 59 Hz.
                val fps = (frameCount * 1000 / diff).toInt()
                lastFrameTime = timeMillis
                frameCount = 0
                val fpsInfo = "$fps Hz"
                textView.text = fpsInfo
            }
        } else {
            lastFrameTime = timeMillis
        }
        // Without posting again, doFrame would run only once.
        choreographer.postFrameCallback(this)
    }

}

/*
 * Turns accelerometer readings into a shake callback. Each accepted event is compared with the
 * previous reading, and a large enough change per unit of time invokes listener.
 */
package app.channel2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(private val context: Context) : SensorEventListener {
    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null

    var listener: (() -> Unit)? = null


    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - lastTime
        // Events less than 40 ms apart are dropped, so the divisor below is at least 40. The first
        // event sees a huge gap from lastTime 0, so its speed is tiny and it cannot fire.
        if (timeDifference < 40) {
            return
        }
        lastTime = currentTime

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val speedX = x - lastX
        val speedY = y - lastY
        val speedZ = z - lastZ

        lastX = x
        lastY = y
        lastZ = z

        // For example, a combined change of 24 over 40 ms gives 24 / 40 * 10000 = 6000, just
        // enough to trigger.
        val speed =
            (sqrt((speedX * speedX + speedY * speedY + speedZ * speedZ).toDouble()) / timeDifference * 10000)

        if (speed >= 6000) {
            listener?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

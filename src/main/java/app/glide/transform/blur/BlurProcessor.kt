package app.glide.transform.blur

import android.graphics.Bitmap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds the bitmap to blur together with the algorithm that blurs it.
 */
class BlurProcessor (bmp:Bitmap){
    companion object{
        /**
         * One fixed pool sized to the processor count, shared by all instances and created with
         * the companion.
         */
        val THREAD_COUNT = Runtime.getRuntime().availableProcessors()
        val executor: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }

    val bitmap = bmp
    val algorithm: BlurAlgorithm = DefaultBlurAlgorithm()


}

package app.glide.transform.blur

import android.graphics.Bitmap

/**
 * Blurs a bitmap with the given radius.
 */
interface BlurAlgorithm{
    /**
     * This may return null, and BlurTransformation then returns the unblurred input.
     */
    fun blur(bmp: Bitmap, radius: Float): Bitmap?
}

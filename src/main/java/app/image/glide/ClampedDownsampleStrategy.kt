package app.image.glide

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

class ClampedDownsampleStrategy(private val maxThreshold: Int) : DownsampleStrategy() {

    override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
        var width = requestedWidth
        var height = requestedHeight
        // Caps the shorter requested side at maxThreshold
        if ((if (width > height) height else width) > maxThreshold) {
            // Equal sides cap height. Example with a threshold of 1500: 2000x3000 becomes 1500x3000; 1200x4000 stays
            // unchanged.
            if (width < height) {
                width = maxThreshold
            } else {
                height = maxThreshold
            }
        }

        return DownsampleStrategy.CENTER_INSIDE.getScaleFactor(sourceWidth, sourceHeight, width, height)
    }

    override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): DownsampleStrategy.SampleSizeRounding = DownsampleStrategy.SampleSizeRounding.QUALITY
}

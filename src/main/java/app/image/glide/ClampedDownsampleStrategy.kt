package app.image.glide

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

class ClampedDownsampleStrategy(maxThreshold: Int) : DownsampleStrategy() {

    override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
        var width = requestedWidth
        var height = requestedHeight
        // Caps the shorter requested side at 1500
        if ((if (width > height) height else width) > 1500) {
            // Equal sides cap height. Example: 2000x3000 becomes 1500x3000; 1200x4000 stays
            // unchanged.
            if (width < height) {
                width = 1500
            } else {
                height = 1500
            }
        }

        return DownsampleStrategy.CENTER_INSIDE.getScaleFactor(sourceWidth, sourceHeight, width, height)
    }

    override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): DownsampleStrategy.SampleSizeRounding = DownsampleStrategy.SampleSizeRounding.QUALITY
}

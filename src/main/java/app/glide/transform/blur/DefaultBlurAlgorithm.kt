package app.glide.transform.blur

import android.graphics.Bitmap

/**
 * A box blur run twice over rows and columns (close to a Gaussian of the same radius), on the
 * bitmap's ARGB pixels; returns a new bitmap.
 */
class DefaultBlurAlgorithm : BlurAlgorithm {

    override fun blur(bmp: Bitmap, radius: Float): Bitmap? {
        val r = radius.toInt()
        val w = bmp.width
        val h = bmp.height
        if (r < 1 || w == 0 || h == 0) return bmp
        val pixels = IntArray(w * h)
        bmp.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(2) {
            boxBlur(pixels, tmp, w, h, r, 1, w)
            boxBlur(tmp, pixels, h, w, r, w, 1)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /**
     * Blurs [lines] lines of [len] pixels from [src] into [dst]; [step] is the distance between two
     * pixels of a line and [lineStep] between the starts of two lines. Edges repeat the end pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val size = 2 * r + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            fun px(i: Int) = src[start + i.coerceIn(0, len - 1) * step]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = px(i)
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until len) {
                dst[start + i * step] = ((a / size) shl 24) or ((red / size) shl 16) or ((g / size) shl 8) or (b / size)
                val add = px(i + r + 1)
                val drop = px(i - r)
                a += (add ushr 24) - (drop ushr 24)
                red += ((add shr 16) and 0xFF) - ((drop shr 16) and 0xFF)
                g += ((add shr 8) and 0xFF) - ((drop shr 8) and 0xFF)
                b += (add and 0xFF) - (drop and 0xFF)
            }
        }
    }
}

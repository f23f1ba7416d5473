/*
 * Blurs a bitmap for Glide by handing it to a BlurProcessor's algorithm, and falls back to the
 * unblurred input when blurring throws. It then center-crops the result to the requested size if
 * its dimensions differ.
 */
package app.glide.transform

import android.graphics.Bitmap
import app.glide.transform.blur.BlurProcessor
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class BlurTransformation(private val radius: Int):BaseTransformation(){

    override fun getIdentifier(): String {
        // The radius suffix keeps results of different radii apart in the cache.
        return BlurTransformation::class.java.name + radius
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var result = try {
            val processor = BlurProcessor(toTransform)
            processor.algorithm.blur(processor.bitmap, radius.toFloat())
        } catch (e: OutOfMemoryError) {
            // On out-of-memory a garbage collection is requested and the original bitmap is used
            // unblurred.
            System.gc()
            toTransform
        } catch (e: Exception) {
            toTransform
        }

        result?.let {
            if(it.width != outWidth || it.height != outHeight){
                result = TransformationUtils.centerCrop(pool, it, outWidth, outHeight)
            }
        }
        // If the algorithm returns null, the crop block is skipped and the original bitmap comes
        // back at its own size.
        return result ?: toTransform
    }




}

package app.glide.transform

import android.graphics.Bitmap
import app.glide.transform.blur.BlurProcessor
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class BlurTransformation(radius: Int):BaseTransformation(){

    override fun getIdentifier(): String {
        // The "20" suffix matches the fixed radius passed to blur, so changing one means changing
        // the other.
        return BlurTransformation::class.java.name + "20"
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Any exception or out-of-memory error falls back to the unblurred input.
        var result = try {
            val processor = BlurProcessor(toTransform)
            processor.algorithm.blur(processor.bitmap, 20f)
        } catch (e: OutOfMemoryError) {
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
        // A null blur result returns the input as it is, without the crop to the target size.
        return result ?: toTransform
    }




}

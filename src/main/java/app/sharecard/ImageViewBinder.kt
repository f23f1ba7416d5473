/*
 * Rx consumer that shows each received bitmap in the image view, skipping null bitmaps.
 */
package app.sharecard

import android.graphics.Bitmap
import android.widget.ImageView
import io.reactivex.functions.Consumer

class ImageViewBinder(private val imageView : ImageView) : Consumer<Bitmap?> {

    override fun accept(b: Bitmap?) {
        b?.let {
            imageView.setImageBitmap(b)
        }
    }
}

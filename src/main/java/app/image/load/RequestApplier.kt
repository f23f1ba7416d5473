/*
 * Finishes a prepared Glide request and starts loading it into a view.
 */
package app.image.load

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

interface RequestApplier {

    fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>)
}

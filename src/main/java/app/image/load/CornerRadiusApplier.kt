/*
 * Rounds every corner of a Glide request by one radius, then starts loading it into the given
 * view.
 */
package app.image.load

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class CornerRadiusApplier(radius: Float) : RequestApplier {

    /**
     * Int radii are converted to Float, so both constructors build the same transform.
     */
    constructor(radius: Int) : this(radius.toFloat())

    private val topLeft = radius
    private val topRight = radius
    private val bottomRight = radius
    private val bottomLeft = radius

    override fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>) {
        requestBuilder.transform(GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft))
                .into(imageView)
    }
}

package app.image.load

import android.widget.ImageView
import i.h.a.j
import i.h.a.o.v.c.s

/**
 * One radius is used for all four corners; the request is then applied to the view here.
 */
class CornerRadiusApplier(radius: Float) : RequestApplier {

    private val topLeft = radius
    private val topRight = radius
    private val bottomRight = radius
    private val bottomLeft = radius

    override fun applyTo(imageView: ImageView, requestBuilder: j<*>) {
        requestBuilder.A(s(topLeft, topRight, bottomRight, bottomLeft))
                .O(imageView)
    }
}

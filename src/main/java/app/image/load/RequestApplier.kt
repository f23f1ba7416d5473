package app.image.load

import android.widget.ImageView
import i.h.a.j

interface RequestApplier {

    /**
     * Implementations get the request meant for this view and finish applying it themselves.
     */
    fun applyTo(imageView: ImageView, requestBuilder: j<*>)
}

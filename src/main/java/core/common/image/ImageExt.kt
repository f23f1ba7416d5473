/*
 * Loads model into view by passing it and the optional request settings to app.image.load's
 * loadWith extension.
 */
package core.common.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.load.loadWith
import com.bumptech.glide.RequestBuilder

fun loadWith(view: ImageView, model: Any?, configAction: ((RequestBuilder<Drawable>) -> Unit)?) =
    view.loadWith(model, configAction)

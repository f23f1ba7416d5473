/*
 * Loads url into view through loadInto, typed as Drawable and passing applier along.
 */
package app.core.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.load.RequestApplier
import app.image.load.loadInto

fun loadImage(view: ImageView, url: String?, applier: RequestApplier) = view.loadInto<Drawable>(url, applier)

package app.image.load

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Loads [url] into [view] as a drawable, styled by [applier] (the [loadInto] extension's object form). */
object ImageLoader {
    fun load(view: ImageView, url: Any?, applier: RequestApplier) = view.loadInto<Drawable>(url, applier)
}

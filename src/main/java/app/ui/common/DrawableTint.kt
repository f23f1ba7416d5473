/*
 * Tints a drawable in place after mutate(), so drawables that share its loaded state keep their
 * colour. A layered drawable gets only its progress layer tinted, with SRC_IN; any other drawable
 * is tinted whole, with SRC_ATOP.
 */
package app.ui.common

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTint {
    fun tintDrawable(srcDrawable: Drawable, @ColorInt color: Int): Drawable {
        val d = srcDrawable.mutate()

        if (d is LayerDrawable) {
            val progress = d.findDrawableByLayerId(android.R.id.progress)
            // A layer drawable without a progress layer is returned untinted.
            if (progress != null) {
                DrawableCompat.setTint(progress, color)
                DrawableCompat.setTintMode(progress, PorterDuff.Mode.SRC_IN)
            }
        } else {
            val wrappedDrawable = DrawableCompat.wrap(d)
            DrawableCompat.setTint(wrappedDrawable, color)
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
        }

        return d
    }
}

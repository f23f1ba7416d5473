package app.ui.anim

import android.content.res.TypedArray
import android.graphics.Color
import io.belvinor.match.view.DigitalView

class DigitalViewAttrsApplier(
        private val view: DigitalView
) : (TypedArray) -> Unit {

    /**
     * Fallbacks are black text and 16 pixels.
     */
    override fun invoke(typedArray: TypedArray) {
        view.textColor = typedArray.getColor(0, Color.BLACK)
        view.textSize = typedArray.getDimensionPixelSize(1, 16)
        // Saves the values first, then applies them to the view.
        view.setTextSize(view.textSize)
        view.setTextColor(view.textColor)
    }
}

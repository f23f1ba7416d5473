package app.ui.anim

import android.content.res.TypedArray
import android.graphics.Color
import io.belvinor.match.view.DigitalGroupView

class DigitalGroupAttrsApplier(
        private val view: DigitalGroupView
) : (TypedArray) -> Unit {

    override fun invoke(typedArray: TypedArray) {
        // The attribute at index 1 stores one less than the digit count, so its default of 1 gives
        // 2 digits.
        view.figureCount = typedArray.getInteger(1, 1) + 1
        view.color = typedArray.getColor(0, Color.BLACK)
        // The 16 fallback is in raw pixels.
        view.textSize = typedArray.getDimensionPixelSize(3, 16)
        view.interval = typedArray.getDimensionPixelOffset(2, 0)
        // Children are rebuilt only after all attributes are set, so they use the final values.
        view.rebuildChildren()
    }
}

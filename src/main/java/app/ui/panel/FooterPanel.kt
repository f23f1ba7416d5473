/*
 * Wires a two-button footer. The delete button and the primary text each get touch feedback, a
 * solid shape background and a throttled click listener. Each listener calls whichever callback is
 * stored at click time, so callbacks can be replaced after construction without registering the
 * listeners again.
 */
package app.ui.panel

import android.view.View
import app.guide.bubble.applyTouchFeedback
import app.push.util.setThrottledClickListener
import app.ui.binding.TitleTextBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class FooterPanel constructor(
    val footerBinding: TitleTextBinding
) {
    var onDelete: () -> Unit = {}
    var onConfirm: () -> Unit = {}

    init {
        applyTouchFeedback(footerBinding.btnDelete)
        footerBinding.btnDelete.background =
            ShapeDrawables.createSolidDrawable(R.color.card_white, Float.MAX_VALUE, 1.0f)
        setThrottledClickListener(footerBinding.btnDelete) { onDelete() }

        applyTouchFeedback(footerBinding.primaryText)
        footerBinding.primaryText.background =
            ShapeDrawables.createSolidDrawable(R.color.accent_orange, Float.MAX_VALUE)
        setThrottledClickListener(footerBinding.primaryText) { onConfirm() }
    }

    /**
     * The JVM name keeps this method from clashing with the setter that Kotlin generates for the
     * onDelete property, which has the same signature.
     */
    @JvmName("applyOnDelete")
    fun setOnDelete(action: () -> Unit) {
        onDelete = action
    }

    @JvmName("applyOnConfirm")
    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun hideDeleteButton() {
        footerBinding.btnDelete.visibility = View.GONE
    }
}

/*
 * Header for the edit screen. Its only extra setup is a "?" button with an orange background that,
 * when clicked, runs ShowCompleteProfileTip with this view's context.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.setPressedAlpha
import app.profile.edit3.ShowCompleteProfileTip
import app.push.util.setThrottledClickListener
import app.ui.binding.EditItemHeaderBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class EditHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding =
            EditItemHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.deleteQuestion) {
            // Float.MAX_VALUE is passed as the corner radius, asking for the largest rounding the
            // drawable allows.
            background = ShapeDrawables.createSolidDrawable(
                    colorRes = R.color.orange,
                    radius = Float.MAX_VALUE
            )
            text = "?"
            // A pressed alpha this close to 1 means a press barely dims the button.
            setPressedAlpha(0.95F)
            setThrottledClickListener(ShowCompleteProfileTip(context))
        }
    }
}

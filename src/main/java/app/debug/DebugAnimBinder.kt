/*
 * Sets up the debug animation screen. Both the red and gray views get a white round-rect
 * background and a throttled click listener that swaps images, with index 0 for red and 1 for
 * gray.
 */
package app.debug

import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.databinding.FragmentDebugAnimBinding
import io.belvinor.match.databinding.gray
import io.belvinor.match.databinding.red
import unnamed.ImageSwapClickListener
import io.belvinor.match.R

object DebugAnimBinder : (FragmentDebugAnimBinding) -> Unit {

    override fun invoke(binding: FragmentDebugAnimBinding) = with(binding) {
        red.background = ShapeDrawables.createRoundRect(
            radius = Float.MAX_VALUE,
            solidColorRes = R.color.card_white
        )
        gray.background = ShapeDrawables.createRoundRect(
            radius = Float.MAX_VALUE,
            solidColorRes = R.color.card_white
        )

        // The index is the only difference between the two listeners, and both get the whole
        // binding.
        red.setThrottledClickListener(
            ImageSwapClickListener(0, binding)
        )
        gray.setThrottledClickListener(
            ImageSwapClickListener(1, binding)
        )
    }
}

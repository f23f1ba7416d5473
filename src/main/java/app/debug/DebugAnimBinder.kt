package app.debug

import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.databinding.FragmentDebugAnimBinding
import io.belvinor.match.databinding.gray
import io.belvinor.match.databinding.red
import unnamed.ImageSwapClickListener

object DebugAnimBinder : (FragmentDebugAnimBinding) -> Unit {

    /**
     * Both views get the same solid color background and their own throttled click listener.
     */
    override fun invoke(binding: FragmentDebugAnimBinding) = with(binding) {
        red.background = ShapeDrawables.createRoundRect(
            radius = Float.MAX_VALUE,
            solidColorRes = 2131100020
        )
        gray.background = ShapeDrawables.createRoundRect(
            radius = Float.MAX_VALUE,
            solidColorRes = 2131100020
        )

        // The two listeners differ only in the index passed: 0 for red, 1 for gray.
        red.setThrottledClickListener(
            ImageSwapClickListener(0, binding)
        )
        gray.setThrottledClickListener(
            ImageSwapClickListener(1, binding)
        )
    }
}

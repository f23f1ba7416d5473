/*
 * Colours the next-question button from a Boolean state. The companion helper selects or clears a
 * Selector.
 */
package app.quiz.records

import androidx.lifecycle.Observer
import io.belvinor.match.view.widget.Selector
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentQuizWriteBinding

class NextButtonObserver(
    private val binding: FragmentQuizWriteBinding
) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) {
        // 根据状态设置下一题按钮的背景颜色
        binding.tvNext.background =
            ShapeDrawables.createSolidDrawable(
                if (t == true) {
                    // Only an explicit true gives the blue background. Both false and null fall
                    // through to grey.
                    R.color.blue2
                } else {
                    R.color.grey2
                }, 10f
            )
    }

    companion object {
        /** Selects [selector] in its group (a click does that), or only clears its selected look. */
        fun setSelectorState(selected: Boolean, selector: Selector) {
            if (selected) selector.performClick() else selector.isSelected = false
        }
    }
}

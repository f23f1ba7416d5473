package app.profile.widget

import app.push.util.setThrottledClickListener
import app.ui.binding.TitleTextBinding

/**
 * The search page's footer (layout_footer): extraText clears the saved value (the "confirm" of
 * the page's listeners), primaryText saves the typed text.
 */
class FooterHelper(val footerBinding: TitleTextBinding) {
    /** Nothing saved yet: there is nothing to clear. */
    fun disable() {
        footerBinding.extraText.isEnabled = false
        footerBinding.extraText.alpha = 0.4f
    }

    fun setOnConfirmListener(action: () -> Unit) = footerBinding.extraText.setThrottledClickListener { action() }

    fun setOnBottomSaveListener(action: () -> Unit) = footerBinding.primaryText.setThrottledClickListener { action() }
}

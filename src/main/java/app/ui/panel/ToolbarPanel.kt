/*
 * Sends the back icon to the fragment's goBack and the save button to a replaceable onSave
 * callback, both through throttled listeners. onSave is read on each click, so it can be set
 * later.
 */
package app.ui.panel

import android.view.View
import app.push.util.setThrottledClickListener
import app.ui.BaseFragment
import app.ui.binding.TitleIconBinding

class ToolbarPanel constructor(
    fragment: BaseFragment,
    binding: TitleIconBinding
) {
    val binding: TitleIconBinding = binding

    var onSave: () -> Unit = {}

    init {
        setThrottledClickListener(binding.ivBack) { fragment.goBack() }
        setThrottledClickListener(binding.btnSave) { onSave() }
    }

    @JvmName("applyOnSave")
    fun setOnSave(action: () -> Unit) {
        onSave = action
    }

    fun hideSaveButton() {
        binding.btnSave.visibility = View.GONE
    }
}

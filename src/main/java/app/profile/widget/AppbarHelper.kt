package app.profile.widget

import app.ui.BaseFragment
import app.ui.binding.TitleIconBinding
import app.ui.panel.ToolbarPanel

/** The search page's app bar: back only, the footer saves. */
class AppbarHelper(private val fragment: BaseFragment, private val binding: TitleIconBinding) {
    fun setup() = ToolbarPanel(fragment, binding).hideSaveButton()
}

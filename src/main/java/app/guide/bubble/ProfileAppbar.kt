package app.guide.bubble

import app.ui.binding.TitleIconBinding

/** The profile editors' app bar (layout_appbar): its title is subtitleText, beside the save text. */
fun TitleIconBinding.setTitle(title: String) {
    subtitleText.text = title
}

fun TitleIconBinding.setTitleBar(title: String) = setTitle(title)

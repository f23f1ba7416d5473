package app.ui.binding

/** layout_profile_input: the profile text input. */
typealias LayoutProfileInputBinding = LayoutProfileTextInputBinding

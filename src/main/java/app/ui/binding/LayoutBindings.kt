package app.ui.binding

// The bindings of the edit pages' included bars under their layouts' names.

/** layout_appbar: back icon, save button and title. */
typealias LayoutAppbarBinding = TitleIconBinding

/** layout_footer: delete and confirm buttons. */
typealias LayoutFooterBinding = TitleTextBinding

/** layout_header: avatar and caption. */
typealias LayoutHeaderBinding = AvatarTextBinding

typealias LayoutProfileInputBinding = LayoutProfileTextInputBinding

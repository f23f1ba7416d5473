package app.ui.binding

/**
 * The app bar, footer and header of the profile editors: the bindings of layout_appbar,
 * layout_footer and layout_header under the names the editors use.
 */
typealias LayoutAppbarBinding = TitleIconBinding

typealias LayoutFooterBinding = TitleTextBinding

typealias LayoutHeaderBinding = AvatarTextBinding
typealias LayoutProfileInputBinding = LayoutProfileTextInputBinding

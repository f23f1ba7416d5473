package app.ui.binding

/** layout_header: avatar and caption. */
typealias LayoutHeaderBinding = AvatarTextBinding

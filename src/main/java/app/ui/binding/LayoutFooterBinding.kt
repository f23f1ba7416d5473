package app.ui.binding

/** layout_footer: delete and confirm buttons. */
typealias LayoutFooterBinding = TitleTextBinding

package app.ui.binding

/** layout_appbar: back icon, save button and title. */
typealias LayoutAppbarBinding = TitleIconBinding

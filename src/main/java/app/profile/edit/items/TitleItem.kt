package app.profile.edit.items

/** The avatar guide's row, by the package the adapter names. */
typealias TitleItem = app.profile.edit.TitleItem

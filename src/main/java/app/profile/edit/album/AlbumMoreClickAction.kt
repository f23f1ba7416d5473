package app.profile.edit.album

/** The album row's "more" button: opens the whole album. */
typealias AlbumMoreClickAction = app.profile.edit3.PhotoListLauncher

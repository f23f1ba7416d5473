package app.photo.detail

/** Picks the single picture path out of a picker result. */
typealias SinglePathCallback = ActivityResultCallback

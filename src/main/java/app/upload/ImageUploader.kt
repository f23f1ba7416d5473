package app.upload

/** The face check's uploader: the same image store, its own bucket. */
typealias ImageUploader = QiniuAPI

package app.profile.edit

// The edit screen's handlers under the names it creates them by.
typealias UploadedPhotosMapper = PhotoListMapper

internal typealias UploadResultConsumer = UploadSuccessConsumer

internal typealias UploadStateCallback = UploadErrorHandler

typealias RevivalCheckConsumer = KilledPopupConsumer

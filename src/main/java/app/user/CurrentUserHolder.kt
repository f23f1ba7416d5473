package app.user

/** The session under the name some screens use. */
typealias CurrentUserHolder = UserSession

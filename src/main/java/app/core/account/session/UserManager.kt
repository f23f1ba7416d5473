package app.core.account.session

/** The session under the name some screens use. */
typealias UserManager = app.user.UserSession

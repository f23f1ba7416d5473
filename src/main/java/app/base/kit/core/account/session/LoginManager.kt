package app.base.kit.core.account.session

/** The session under the name the start screen uses. */
typealias LoginManager = app.user.UserSession

package io.app.core.store.user.account

/** The session under the name the home screen uses. */
typealias AccountManager = app.user.UserSession

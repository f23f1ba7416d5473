/*
 * Checks by id whether a user is the session's signed-in user; a null user never matches.
 */
@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import app.user.UserSession
import io.belvinor.android.core.data.User

/** Whether this is the signed-in user. */
fun User?.isCurrentUser(): Boolean = this != null && id == UserSession.get().user?.id

/**
 * Property form of the same check, delegating to the function.
 */
@get:JvmName("isCurrentUserValue")
val User?.isCurrentUser: Boolean
    get() = isCurrentUser()

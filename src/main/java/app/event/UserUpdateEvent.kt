/*
 * Event exposing an updated User; flags is a constructor-only parameter.
 */
package app.event

import io.belvinor.android.core.data.User

class UserUpdateEvent(
    val user: User,
    flags: Int
)

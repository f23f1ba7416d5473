/*
 * Reports whether a User has a non-empty wechat value, read on each access.
 */
package app.core.util

import io.belvinor.android.core.data.User

val User.hasWechat: Boolean
    get() = wechat.isNotEmpty()

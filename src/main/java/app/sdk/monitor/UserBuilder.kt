/*
 * Holds the user id that SetUserAction copies into the Sentry user.
 */
package app.sdk.monitor

class UserBuilder(
    val id: String
)

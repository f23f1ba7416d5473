/*
 * When invoked, builds a UserBuilder from the id and runs the config lambda on it. It then sets
 * the Sentry user with only that id, leaving username, email and IP address null.
 */
package app.sdk.monitor

import io.sentry.Sentry
import io.sentry.protocol.User

class SetUserAction(
    private val userId: String,
    private val userConfig: UserBuilder.() -> Unit
) : () -> Unit {
    override fun invoke() {
        val userBuilder = UserBuilder(userId)
        userConfig.invoke(userBuilder)
        val sentryUser = User().apply {
            id = userBuilder.id
            username = null
            email = null
            ipAddress = null
        }
        Sentry.setUser(sentryUser)
    }
}

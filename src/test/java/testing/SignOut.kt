package testing

import app.account.logout
import org.robolectric.RuntimeEnvironment

/** No one signed in: the app's own session end (settings' log-out), as earlier tests in this JVM may have signed in. */
fun signOut() = RuntimeEnvironment.getApplication().logout()

package backend

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Registered in surefire's configuration: starts the backend in the test JVM before the first test,
 * outside Robolectric's sandbox (which would load its own copy of any class a test touches), and hands
 * its URLs to the app through the system properties ApiConfig reads. A backend.url given on the command
 * line is kept (a backend started by hand).
 */
class BackendListener : RunListener() {
    override fun testRunStarted(description: Description?) = ensureStarted()

    override fun testStarted(description: Description?) = ensureStarted()

    companion object {
        @Synchronized
        fun ensureStarted() {
            if (System.getProperty("backend.url") != null) return
            val backend = Backend().start()
            // for a test's own calls (recording a payment); tests run in another class loader, so they reach it by reflection
            System.getProperties()["backend.instance"] = backend
            System.setProperty("backend.socketUrl", backend.socketUrl)
            System.setProperty("backend.url", backend.url)
        }
    }
}

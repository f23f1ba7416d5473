package app.sdk.monitor

import android.content.Context
import android.util.Log
import io.sentry.android.core.SentryAndroid

object Looker {

    /**
     * Defaults to false, so every action is dropped until this is set.
     */
    @JvmField var installed = false

    /**
     * Starts Sentry with the DSN from the setting "sentry.dsn" (system property; empty in runs and tests,
     * which leaves Sentry disabled) and marks the monitor installed.
     */
    fun install(context: Context, enableSystemBreadcrumbs: Boolean = true) {
        val dsn = System.getProperty("sentry.dsn").orEmpty()
        val configurator = SentryOptionsConfigurator(dsn, enableSystemBreadcrumbs)
        SentryAndroid.init(context) { options -> configurator.configure(options) }
        installed = true
    }

    fun setUser(id: String, userConfig: UserBuilder.() -> Unit = DefaultUserConfig) {
        runIfInstalled("setUser", SetUserAction(id, userConfig))
    }

    private object DefaultUserConfig : (UserBuilder) -> Unit {
        override fun invoke(builder: UserBuilder) {
            // no-op
        }
    }

    /**
     * If not installed, the block is never run later; an error naming the action is logged
     * instead.
     */
    fun runIfInstalled(name: String, block: () -> Unit) {
        if (installed) {
            block.invoke()
        } else {
            Log.e("Looker", "Looker Not Installed!! when $name")
        }
    }
}

package app.sdk.monitor

import android.util.Log

object Looker {

    /**
     * Defaults to false, so every action is dropped until this is set.
     */
    var installed = false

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

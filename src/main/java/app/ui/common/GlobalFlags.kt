package app.ui.common

object GlobalFlags {
    /**
     * Starts false and is one value shared by every caller in the process. It is set once the
     * debug console is set up; infoLabVisible and console read the same value.
     */
    @JvmField
    var enabled: Boolean = false

    val infoLabVisible: Boolean
        get() = enabled

    val console: Boolean
        get() = enabled
}

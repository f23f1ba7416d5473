package app.ui.common

object GlobalFlags {
    /**
     * Starts false and is one value shared by every caller in the process.
     */
    var enabled: Boolean = false
}

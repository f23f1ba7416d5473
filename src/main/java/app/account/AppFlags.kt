package app.account

/**
 * Process-wide mutable switch; false at every process start.
 */
object AppFlags {
    @JvmField
    var enabled: Boolean = false

    /** The same switch as the recommend page reads it: the privacy agreement is still to be sent. */
    var pendingAgreement: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
}

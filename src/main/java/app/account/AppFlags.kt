package app.account

/**
 * Process-wide mutable switch; false at every process start.
 */
object AppFlags {
    var enabled: Boolean = false
}

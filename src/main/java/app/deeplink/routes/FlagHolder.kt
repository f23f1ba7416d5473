/*
 * Wraps one Boolean, false by default, exposed to Java as a field.
 */
package app.deeplink.routes

class FlagHolder(
    @JvmField val flag: Boolean = false
)

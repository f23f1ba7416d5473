/*
 * Holds one shared, stateless Defaults instance, which ErrorReporter passes to logError.
 */
package app.core

class Defaults {

    companion object {
        val instance = Defaults()
    }
}

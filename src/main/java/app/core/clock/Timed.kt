/*
 * Contract for objects that expose a single time value as a Long.
 */
package app.core.clock

interface Timed {

    fun time(): Long
}

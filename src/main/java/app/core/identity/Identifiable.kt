/*
 * Contract for objects that expose a String identifier through id().
 */
package app.core.identity

interface Identifiable {

    fun id(): String
}

/*
 * Maps any value to its toString text and turns null into an empty string.
 */
package app.socket

object ToStringFunction : (Any?) -> String {
    override fun invoke(obj: Any?): String {
        return obj?.toString().orEmpty()
    }
}

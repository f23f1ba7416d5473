/*
 * Wraps an encoded string as its own type; toString returns it unchanged.
 */
package app.analytics

inline class Base64Payload(private val value: String) : CharSequence by value {
    override fun toString() = value
}

/*
 * Lazily builds the debug log text for a failed identifier SDK init.
 */
package app.identity

class InitFailMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String = StringBuilder().append("mdid init fail: ")
        .append(error.message).toString()
}

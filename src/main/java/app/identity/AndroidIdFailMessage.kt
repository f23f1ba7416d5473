/*
 * Lazily builds the debug log text for a failed Android id read.
 */
package app.identity

class AndroidIdFailMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String = StringBuilder().append("get android id fail, message=").append(error.message).toString()
}

/*
 * Single shared function object that always returns false.
 */
package app.draw.prize

object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean = false
}

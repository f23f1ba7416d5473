/*
 * Holds one Throwable and returns that same instance on every call.
 */
package app.error.provider

class ThrowableSupplier(private val throwable: Throwable) : () -> Throwable {
    override fun invoke(): Throwable {
        return throwable
    }
}

/*
 * Creates a new IllegalStateException on every call, reporting a successful request that had no
 * response.
 */
package app.error.provider

object MissingResponseSupplier : () -> Throwable {
    override fun invoke(): Throwable = IllegalStateException("success request without response")
}

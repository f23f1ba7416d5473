/*
 * A runtime exception that wraps another throwable as its cause.
 */
package app.update.error

class UpdateWrapperException(throwable: Throwable) : RuntimeException(throwable)

/*
 * A runtime exception that carries another throwable only as its cause.
 */
package app.identity

class WrappedException : RuntimeException {
    constructor(cause: Throwable) : super(cause)
}

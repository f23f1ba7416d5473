/*
 * Base I/O exception for network failures, built from either a message or a cause.
 */
package app.net.exception

import java.io.IOException

open class NetworkException : IOException {
    constructor(message: String) : super(message)
    constructor(throwable: Throwable) : super(throwable)
}

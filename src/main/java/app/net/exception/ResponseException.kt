/*
 * Throwable that carries a failed CallResult and uses that result's error as its cause.
 */
package app.net.exception

import app.net.response.CallResult

class ResponseException(val response: CallResult<*>) : Throwable(response.error)

package app.net.response

import okhttp3.Call
import okhttp3.Response

/**
 * Every field starts null. TokenAuthenticator treats a result with a non-null error as a failed
 * refresh.
 */
class CallResult<T> {
    var call: Call? = null
    var response: Response? = null
    var value: T? = null
    var error: Throwable? = null
    var body: ByteArray? = null
}

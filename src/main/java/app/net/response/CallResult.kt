package app.net.response

import okhttp3.Call
import okhttp3.Response

/**
 * Every field but value starts null. TokenAuthenticator treats a result with a non-null error as a failed
 * refresh.
 */
class CallResult<T>(value: T? = null) {
    var call: Call? = null
    var response: Response? = null
    var value: T? = value
    var error: Throwable? = null
    var body: ByteArray? = null
}

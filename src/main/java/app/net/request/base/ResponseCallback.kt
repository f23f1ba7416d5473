/*
 * Connects an OkHttp callback to an Rx emitter. Responses are parsed through
 * BaseRequest.parseResponse, and emission is deferred through NetworkHub.postDelayed. On success
 * it emits the result and then completes; on any error it emits a ResponseException.
 * config.onError is invoked after every emission.
 */
package app.net.request.base

import app.net.NetworkHub
import app.net.exception.NetworkException
import app.net.exception.ResponseException
import app.net.response.CallResult
import io.reactivex.ObservableEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ResponseCallback<T>(val emitter: ObservableEmitter<CallResult<T>>, val request: BaseRequest<T, *>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        NetworkHub.postDelayed {
            val result = CallResult<T>(null)
            result.call = call
            result.error = NetworkException(e)
            emitter.onError(ResponseException(result))

            request.config.onError?.invoke(result)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Reading the body can throw an IOException. That case is sent to onFailure, so the
        // emitter still ends with an error.
        val result: CallResult<T> = try {
            request.parseResponse(call, response, response.body?.bytes())
        } catch (e: IOException) {
            onFailure(call, e)
            return
        }
        NetworkHub.postDelayed {
            if (result.error == null) {
                emitter.onNext(result)
                emitter.onComplete()

            } else {
                emitter.onError(ResponseException(result))
            }
            request.config.onError?.invoke(result)

        }

    }
}

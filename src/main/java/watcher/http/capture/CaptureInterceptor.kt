/*
 * OkHttp interceptor that, while CaptureCleaner.enabled is set, fills one HttpCapture from the
 * request and passes it to CaptureCleaner.record. It then records that same object again with the
 * duration and either the response fields or the IOException text.
 */
package watcher.http.capture

import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Records the call as an HttpCapture once when it is sent and again when its response (or failure)
 * is in. Bodies are kept up to 250000 bytes.
 */
class CaptureInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!CaptureCleaner.enabled) return chain.proceed(request)
        val capture = HttpCapture()
        capture.convertRequest(request)
        request.body?.let { body ->
            if (body.contentLength() in 0..MAX_BODY) {
                capture.requestBody = runCatching { Buffer().also { body.writeTo(it) }.readUtf8() }.getOrDefault("")
            }
        }
        CaptureCleaner.record(capture)
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            capture.duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            capture.error = e.toString()
            CaptureCleaner.record(capture)
            // Rethrown so the caller sees the same failure.
            throw e
        }
        capture.duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        capture.convertResponse(response)
        // peekBody copies at most MAX_BODY bytes without consuming the response, so the caller
        // still reads the whole body.
        capture.responseBody = runCatching { response.peekBody(MAX_BODY).string() }.getOrDefault("")
        CaptureCleaner.record(capture)
        return response
    }

    private companion object {
        const val MAX_BODY = 250000L
    }
}

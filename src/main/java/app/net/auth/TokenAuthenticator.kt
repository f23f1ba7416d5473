/*
 * Answers 401 responses for OkHttp by refreshing tokens and retrying the request with fresh
 * headers. Requests already marked with an Authorization header, or aimed at the refresh endpoint,
 * get no retry, which prevents loops. Concurrent callers share TokenHelper's flag and lock: the
 * first to set the flag performs the refresh while others sleep briefly, then each signs with
 * whatever the cache holds.
 */
package app.net.auth

import android.util.Log
import app.net.NetworkHub
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class TokenAuthenticator(
    private val token: AuthToken,
    private val onRefreshFailed: (() -> Unit)?,
    private val tokenHelper: TokenHelper
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The Authorization marker is added below on every retry, so a second 401 for the same
        // request gives up.
        if (response.code != 401 || !response.request.header("Authorization").isNullOrEmpty()) {
            return null
        }

        // 避免递归调用
        if (response.request.url.toString().contains(token.refreshApi)) {
            onRefreshFailed?.let { NetworkHub.postDelayedSafe(block = it) }
            return null
        }

        // Only one caller refreshes; the others wait briefly and then reuse the result
        val compareAndSet = tokenHelper.refreshing.compareAndSet(false, true)
        if (!compareAndSet) {
            Thread.sleep(100L)
        }

        val signedRequest = synchronized(tokenHelper.lock) {
            if (compareAndSet) {
                val refreshResult = NetworkHub.client(tokenHelper.clientKey)
                    .get(tokenHelper.token.refreshApi, ByteArray::class.java)
                    .execute2()

                if (refreshResult.error != null) {
                    Log.e("ifnet", "token refresh failed", null)
                    tokenHelper.refreshing.set(false)
                    return@synchronized null
                } else {
                    Log.i("ifnet", "token refresh success")
                }
                NetworkHub.handler.postDelayed({ tokenHelper.refreshing.set(false) }, 5000L)
            }
            // A false flag, after a failed refresh or once the 5 seconds pass, yields null and
            // leads to the failure path.
            if (tokenHelper.refreshing.get()) tokenHelper.signRequest(response.request) else null
        }

        var newRequest = signedRequest?.newBuilder()
            ?.header("Authorization", "true")
            ?.build()
        // The failure callback fires, yet the original request is still retried once with the
        // marker, so its next 401 stops at the header check.
        if (newRequest == null) {
            onRefreshFailed?.let { NetworkHub.postDelayedSafe(block = it) }
            newRequest = response.request.newBuilder().header("Authorization", "true").build()
        }
        return newRequest
    }
}

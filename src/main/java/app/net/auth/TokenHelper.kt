/*
 * Shares the refresh flag and lock between interceptor and authenticator, and attaches cached
 * tokens to requests.
 */
package app.net.auth

import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

internal class TokenHelper(val clientKey: String,
                          val token: AuthToken,
                          private val tokenCache: TokenCache) {
    val refreshing = AtomicBoolean(false)

    val lock = Any()

    // 统一签名处理
    fun signRequest(request: Request): Request = request.newBuilder().apply {
        // Empty values add no header, so before any token is stored a request goes out without
        // token headers.
        val access = tokenCache.tokens[tokenCache.accessKeyName].orEmpty()
        val refresh = tokenCache.tokens[tokenCache.refreshKeyName].orEmpty()

        if (access.isNotEmpty()) header(token.accessKey, access)
        if (refresh.isNotEmpty()) header(token.refreshKey, refresh)
    }.build()
}

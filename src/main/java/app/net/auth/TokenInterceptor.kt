/*
 * Signs each outgoing request with cached tokens and, on a successful response, stores whatever
 * token headers came back.
 */
package app.net.auth

import okhttp3.Interceptor
import okhttp3.Response

internal class TokenInterceptor(private val tokenHelper: TokenHelper,
                               private val tokenCache: TokenCache
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        tokenHelper.run {
            val newRequest = signRequest(chain.request())
            val response = chain.proceed(newRequest)
            // Only 2xx responses update the cache; absent headers become empty strings, which
            // TokenCache.update ignores.
            if (response.isSuccessful) {
                tokenCache.run {
                    update(
                        response.headers[accessKeyName] ?: "",
                        response.headers[refreshKeyName] ?: ""
                    )
                }
            }
            return response
        }
    }

}

/*
 * Used as an OkHttpClient.Builder transform, it creates one TokenCache and one TokenHelper per
 * call and shares them between the authenticator and the interceptor it installs. As a side effect
 * it stores the cache on the ClientConfig.Builder. Because build() copies tokenManager only when
 * it runs, this transform must be applied before build() for the built config to hold the cache.
 */
package app.net.client

import android.content.Context
import app.net.auth.AuthToken
import app.net.auth.TokenAuthenticator
import app.net.auth.TokenCache
import app.net.auth.TokenHelper
import app.net.auth.TokenInterceptor
import okhttp3.OkHttpClient

class AuthConfigurer(
    private val context: Context,
    private val clientKey: String,
    private val ifToken: AuthToken,
    private val tokenExpiredCallback: () -> Unit,
    private val clientBuilder: ClientConfig.Builder
) : (OkHttpClient.Builder) -> OkHttpClient.Builder {

    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val tokenCache = TokenCache(context, clientKey, ifToken)
        clientBuilder.tokenManager = tokenCache

        val tokenHelper = TokenHelper(clientKey, ifToken, tokenCache)
        builder.authenticator(TokenAuthenticator(ifToken, tokenExpiredCallback, tokenHelper))
        builder.addInterceptor(TokenInterceptor(tokenHelper, tokenCache))

        return builder
    }
}

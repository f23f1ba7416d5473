/*
 * Holds what one HTTP client needs: the OkHttpClient, base URL, global headers and params, an
 * optional token cache and two callbacks. Builder collects these values and build() copies them
 * into a new ClientConfig. It applies the single timeout to connect, read and write, and installs
 * a fresh Dispatcher before creating the OkHttpClient.
 */
package app.net.client

import app.net.auth.TokenCache
import app.net.http.RequestHeaders
import app.net.http.RequestParams
import app.net.response.CallResult
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * Made by Builder.build(), or set field by field for a plain client (HttpDns, ApkDownloader).
 */
class ClientConfig {

    /**
     * These lateinit fields throw if read before build() or a caller has assigned them.
     */
    internal lateinit var okClient: OkHttpClient
    internal var tokenManager: TokenCache? = null
    lateinit var baseUrl: String
    var onError: ((CallResult<*>) -> Unit)? = null
    var onResult: ((RequestHeaders, RequestParams) -> Unit)? = null
    internal lateinit var globalHeaders: RequestHeaders
    internal lateinit var globalParams: RequestParams

    class Builder {

        /**
         * The same params and headers objects are handed to every config built from this Builder.
         * Later changes made through the Builder are therefore seen by those configs.
         */
        internal val globalParams = RequestParams()
        internal val globalHeaders = RequestHeaders()
        /**
         * This one value is used for the connect, read and write timeouts alike, for example 10
         * seconds for each.
         */
        internal var timeoutMills = 10_000L
        internal var clientBuilder = OkHttpClient.Builder()

        var baseUrl: String? = null
        internal var tokenManager: TokenCache? = null
        var onError: ((CallResult<*>) -> Unit)? = null
        var onResult: ((RequestHeaders, RequestParams) -> Unit)? = null

        /**
         * The lambda's return value is ignored. Only its changes to clientBuilder count, and this
         * Builder is returned so calls can be chained.
         */
        fun configureClient(builderFun: OkHttpClient.Builder.() -> OkHttpClient.Builder): Builder {
            builderFun(clientBuilder)
            return this
        }

        fun build(): ClientConfig {
            val config = ClientConfig()
            config.globalHeaders = globalHeaders
            config.globalParams = globalParams
            // A null baseUrl becomes an empty string, so the lateinit field is always set.
            config.baseUrl = baseUrl ?: ""
            clientBuilder.connectTimeout(timeoutMills, TimeUnit.MILLISECONDS)
            clientBuilder.readTimeout(timeoutMills, TimeUnit.MILLISECONDS)
            clientBuilder.writeTimeout(timeoutMills, TimeUnit.MILLISECONDS)

            //限流器配置，把并发量也提高了
            val dispatcher = Dispatcher()
            dispatcher.maxRequestsPerHost = 32//默认5
            dispatcher.maxRequests = 64//默认64
            clientBuilder.dispatcher(dispatcher)

            // Each call to build() makes a new OkHttpClient and Dispatcher from the same
            // clientBuilder.
            config.okClient = clientBuilder.build()
            // This is non-null only if something such as AuthConfigurer set it on the Builder
            // before build().
            config.tokenManager = tokenManager
            config.onError = onError
            config.onResult = onResult
            return config
        }
    }
}

package app.net.client

import app.net.request.GetRequest
import app.net.request.PostRequest
import okhttp3.OkHttpClient

/**
 * 持有网络配置，创建request
 */
class ConfigHolder {

    lateinit var config: ClientConfig

    fun setClientConfig(clientConfig: ClientConfig) {
        // Only the first config is kept and later calls are ignored; reading config before any
        // call throws.
        if (!this::config.isInitialized) {
            this.config = clientConfig
        }
    }

    fun getOkClient(): OkHttpClient = config.okClient

    fun getClientKey(): String = config.tokenManager?.accessKeyName ?: ""

    /**
     * Returns an empty string when there is no token manager or no token under accessKeyName.
     */
    fun getToken(): String = config.tokenManager?.run {
        tokens[accessKeyName] ?: ""
    } ?: ""

    fun <T : Any> newRequest(url: String, clazz: Class<T>) = PostRequest(this.config, url, clazz)

    fun <T : Any> newGetRequest(url: String, clazz: Class<T>) = GetRequest(this.config, url, clazz)
}

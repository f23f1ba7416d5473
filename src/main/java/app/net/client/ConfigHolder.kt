/*
 * Holds one ClientConfig and creates GET or POST requests bound to it. Only the first
 * setClientConfig or install call stores a config, and later calls are ignored. The token helpers
 * read the config's TokenCache and return an empty string when there is no cache or no entry. Many
 * aliases lead to the same two factories, newRequest and newGetRequest.
 */
package app.net.client

import app.net.request.GetRequest
import app.net.request.PostRequest
import okhttp3.OkHttpClient

/**
 * 持有网络配置，创建request
 */
class ConfigHolder {

    /**
     * Reading this before any install throws, which also makes every getter and factory below
     * throw.
     */
    lateinit var config: ClientConfig

    /**
     * First call wins: once config is set, passing another ClientConfig has no effect.
     */
    fun setClientConfig(clientConfig: ClientConfig) {
        if (!this::config.isInitialized) {
            this.config = clientConfig
        }
    }

    fun getOkClient(): OkHttpClient = config.okClient

    fun getClientKey(): String = config.tokenManager?.accessKeyName ?: ""

    /**
     * The token is looked up in the cache's tokens map under accessKeyName. With no cache, or no
     * entry under that key, the result is "".
     */
    fun getToken(): String = config.tokenManager?.run {
        tokens[accessKeyName] ?: ""
    } ?: ""

    fun authHeaderName() = getClientKey()

    fun authHeaderValue() = getToken()

    val clientConfig get() = config

    fun install(clientConfig: ClientConfig) = setClientConfig(clientConfig)

    /**
     * Each request captures the config as it is at call time.
     */
    fun <T : Any> newRequest(url: String, clazz: Class<T>) = PostRequest(this.config, url, clazz)

    fun <T : Any> newGetRequest(url: String, clazz: Class<T>) = GetRequest(this.config, url, clazz)

    // the names the callers use: get* send a GET, the others a POST
    fun <T : Any> get(url: String, clazz: Class<T>) = newGetRequest(url, clazz)
    fun <T : Any> getRequest(url: String, clazz: Class<T>) = newGetRequest(url, clazz)
    fun <T : Any> request(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> post(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> postRequest(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> newPostRequest(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> create(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> createRequest(url: String, clazz: Class<T>) = newRequest(url, clazz)
    fun <T : Any> newCall(url: String, clazz: Class<T>) = newRequest(url, clazz)
}

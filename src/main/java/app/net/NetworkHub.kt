/*
 * Keeps a process-wide map of named ConfigHolder objects and offers shortcuts for building
 * requests, reading the auth header and posting work to the main thread. getConfig creates a
 * holder the first time a key is asked for and returns that same holder afterwards. Until instance
 * is reassigned, the "default" entry, instance and defaultConfig are one shared holder. The
 * request helpers read that holder's config at call time, so a ClientConfig must be installed on
 * it first, or its lateinit config throws.
 */
package app.net

import android.os.Handler
import android.os.Looper
import app.net.client.ClientConfig
import app.net.client.ConfigHolder
import app.net.request.DeleteRequest
import app.net.request.GetRequest
import app.net.request.PostRequest
import app.net.request.PutRequest
import com.google.gson.Gson
import kotlin.reflect.KClass

object NetworkHub {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val configs = mutableMapOf<String, ConfigHolder>()
    /**
     * This must stay below configs. Object properties initialise top to bottom, and getConfig
     * reads configs, which would still be null if this line came first.
     */
    @JvmField
    var defaultConfig: ConfigHolder = getConfig("default")

    /**
     * The client the app talks to its backend with (ApiConfig.init installs it). Setting it makes
     * it the default config too, so the "default" key that the token refresh looks up finds it.
     */
    var instance: ConfigHolder
        get() = defaultConfig
        set(value) {
            defaultConfig = value
            configs["default"] = value
        }
    val client get() = instance
    val api get() = instance
    val clientConfig: ClientConfig get() = instance.config
    val handler get() = mainHandler

    @JvmStatic
    fun getInstance(key: String) = getConfig(key)

    fun client(key: String) = getConfig(key)

    fun authHeaderName() = instance.authHeaderName()

    fun authHeaderValue() = instance.authHeaderValue()

    /**
     * Both request and post build a POST through the current instance. The reified T is passed on
     * as its Java Class.
     */
    inline fun <reified T : Any> request(url: String): PostRequest<T> = instance.newRequest(url, T::class.java)

    inline fun <reified T : Any> post(url: String): PostRequest<T> = instance.newRequest(url, T::class.java)

    @JvmStatic
    fun getConfig(key: String): ConfigHolder {
        var holder = configs[key]
        if (holder == null) {
            holder = ConfigHolder()
            configs[key] = holder
        }
        return holder
    }

    private var gson: Gson? = null

    @JvmStatic
    fun getGson(): Gson {
        // The Gson is created on the first call and then reused on every later call.
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    @JvmStatic
    fun postDelayed(delayMills: Long = 0, action: () -> Unit) {
        // The Runnable is queued on the main looper, so it runs on the main thread after
        // delayMills milliseconds. A delay of 0 queues it without any wait.
        mainHandler.postDelayed(FunctionRunnable(action), delayMills)
    }

    fun postDelayedSafe(delayMills: Long = 0, block: () -> Unit) = postDelayed(delayMills, block)

    /**
     * These four helpers take a KClass and build directly on defaultConfig.config. Each one picks
     * the request class that matches its HTTP method.
     */
    fun <T : Any> getRequest(url: String, clazz: KClass<T>): GetRequest<T> =
        GetRequest(defaultConfig.config, url, clazz.java)

    fun <T : Any> postRequest(url: String, clazz: KClass<T>): PostRequest<T> =
        PostRequest(defaultConfig.config, url, clazz.java)

    fun <T : Any> putRequest(url: String, clazz: KClass<T>): PutRequest<T> =
        PutRequest(defaultConfig.config, url, clazz.java)

    fun <T : Any> deleteRequest(url: String, clazz: KClass<T>): DeleteRequest<T> =
        DeleteRequest(defaultConfig.config, url, clazz.java)
}

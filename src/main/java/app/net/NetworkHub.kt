package app.net

import android.os.Handler
import android.os.Looper
import app.net.client.ConfigHolder
import app.net.request.DeleteRequest
import app.net.request.PutRequest
import com.google.gson.Gson
import kotlin.reflect.KClass

object NetworkHub {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * This must be declared before defaultConfig, because initializers run in order and getConfig
     * reads configs.
     */
    @JvmField
    val configs = mutableMapOf<String, ConfigHolder>()
    @JvmField
    var defaultConfig: ConfigHolder = getConfig("default")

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
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    @JvmStatic
    fun postDelayed(delayMills: Long = 0, runnable: () -> Unit) {
        mainHandler.postDelayed(FunctionRunnable(runnable), delayMills)
    }

    fun <T : Any> getRequest(url: String, clazz: KClass<T>): DeleteRequest<T> =
        DeleteRequest(defaultConfig.config, url, clazz.java)

    fun <T : Any> postRequest(url: String, clazz: KClass<T>): PutRequest<T> =
        PutRequest(defaultConfig.config, url, clazz.java)
}

package app.config2

import app.net.NetworkHub
import app.state.AppCache
import io.belvinor.android.core.source.config.Configs

object ConfigRepository {

    /**
     * Hands the app configs to [callback]: the cached ones when present, else the server's, which
     * are cached. A null callback always fetches. A failed fetch gives null and keeps the cache.
     */
    fun fetchConfigs(callback: ((Configs?) -> Unit)?) {
        val cached = AppCache.configs
        if (cached != null && callback != null) {
            callback(cached)
            return
        }
        NetworkHub.defaultConfig.newGetRequest("/1.0/config/appGet", Configs::class.java)
            .asObservable()
            .subscribe({
                AppCache.configs = it
                callback?.invoke(it)
            }, { callback?.invoke(null) })
    }
}

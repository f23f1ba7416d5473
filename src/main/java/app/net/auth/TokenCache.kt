/*
 * Keeps access and refresh token values in memory, keyed by AuthToken's header names, and mirrors
 * them to a SharedPreferences file per client key. Values load at construction, with missing ones
 * stored as empty strings.
 */
package app.net.auth

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

internal class TokenCache(context: Context, clientKey: String,token: AuthToken) {
    val prefs: SharedPreferences = context.getSharedPreferences("token_prefs_${clientKey}", Context.MODE_PRIVATE)
    val tokens = ConcurrentHashMap<String, String>()
    val accessKeyName = token.accessKey
    val refreshKeyName = token.refreshKey

    init {
        // 初始化从SharedPreferences加载token
        tokens[accessKeyName] = prefs.getString(accessKeyName, "") ?: ""
        tokens[refreshKeyName] = prefs.getString(refreshKeyName, "") ?: ""
    }

    /**
     * Empty arguments keep the cached value, so responses lacking token headers never erase
     * tokens; both values are then rewritten, and apply() saves asynchronously.
     */
    fun update(accessToken: String, refreshToken: String) {
        if (accessToken.isNotEmpty()) tokens[accessKeyName] = accessToken
        if (refreshToken.isNotEmpty()) tokens[refreshKeyName] = refreshToken

        // 持久化存储
        prefs.edit().apply {
            putString(accessKeyName, tokens[accessKeyName]?:"")
            putString(refreshKeyName, tokens[refreshKeyName]?:"")
            apply()
        }
    }
}

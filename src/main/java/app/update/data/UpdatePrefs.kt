package app.update.data

import android.content.Context
import android.content.SharedPreferences

/** The update settings kept on the device: beta channel, the version last offered and whether it is ignored, Wi-Fi auto download. */
class UpdatePrefs(context: Context) {

    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("update_spf", Context.MODE_PRIVATE)

    /** Read once; the debug switch writes the pref and this field together. */
    @JvmField
    var isBeta: Boolean = sharedPreferences.getBoolean(KEY_BETA, false)

    var beta: Boolean
        get() = isBeta
        set(value) {
            isBeta = value
            sharedPreferences.edit().putBoolean(KEY_BETA, value).apply()
        }

    var currentUpdateVersion: String?
        get() = sharedPreferences.getString("update_spf_key_current_version", null)
        set(value) = sharedPreferences.edit().putString("update_spf_key_current_version", value).apply()

    val ignoreCurrentUpdate: Boolean
        get() = sharedPreferences.getBoolean("update_spf_key_ignore_current", false)

    fun setIgnoreCurrentUpdate(ignore: Boolean) =
        sharedPreferences.edit().putBoolean("update_spf_key_ignore_current", ignore).apply()

    val wifiAutoDownload: Boolean
        get() = sharedPreferences.getBoolean("update_spf_key_wifi_auto_download", true)

    val forceUpdate: Boolean
        get() = sharedPreferences.getBoolean("update_spf_key_force_update", false)

    companion object {
        const val KEY_BETA = "update_spf_key_is_beta"
    }
}

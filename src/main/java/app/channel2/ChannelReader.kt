/*
 * Works out the channel string once per process and stores it in three places: the in-memory
 * field, the installMarket preference and ChannelHolder.info. getChannel checks these in that
 * order, and only when the preference is empty does it read the APK file. Whatever it settles on
 * is written back, so later calls stop at an earlier step.
 */
package app.channel2

import app.channel.ChannelHolder
import app.channel.ChannelInfo
import app.channel.apk.ApkSignatureInfo
import app.core.AppContext
import app.pref.AppPrefs
import java.io.File
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Resolves the install channel: cached in memory, then in preferences, then read from the
 * block with id 0x71777777 of the APK signing block; falls back to "debug".
 */
object ChannelReader {

    /**
     * Null or empty means not yet resolved; every call to getChannel sets it before returning.
     */
    private var channelName: String? = null

    fun getChannel(): String {
        channelName?.let {
            if (it.isNotEmpty()) return it
        }

        val installMarket=AppPrefs.installMarket.get()
        var channel: String = installMarket
        if (installMarket.isEmpty()) {
            var app = AppContext.context

            // The lambda runs only when ChannelHolder.info is null, and its result is written back
            // there even when that result is null.
            val info: ChannelInfo? = ChannelHolder.info ?: {
                app.applicationInfo.sourceDir?.let { File(it) }?.let {
                    val map = HashMap<String, String>()
                    // Any parse failure becomes null, so an unreadable APK leads to the fallback
                    // instead of an exception.
                    val signatureInfo = runCatching { ApkSignatureInfo.parse(it, true) }.getOrNull()
                    val block = signatureInfo?.signingBlock?.payloads?.get(0x71777777)

                    block?.data?.let {
                        try {
                            // Malformed JSON is ignored; keys copied before the error stay in the
                            // map.
                            val jsonObject = JSONObject(it.toString(Charsets.UTF_8))
                            for (key in jsonObject.keys()){
                                map[key] = jsonObject.getString(key)
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    // The channel key is taken out and the remaining entries become the extras;
                    // with no channel key, info is null.
                    map.remove("channel")?.let { ChannelInfo(it, map) }
                }
                .also {
                    ChannelHolder.info = it
                }
            }()
            
            // An empty channel counts as missing, and the chosen value is saved so the APK is not
            // parsed again.
            var nowChannel = info?.channel?.takeIf { it.isNotEmpty() } ?: "debug"
            AppPrefs.installMarket.set(nowChannel)
            channel =nowChannel
        }
        channelName = channel
        return channel
    }
}

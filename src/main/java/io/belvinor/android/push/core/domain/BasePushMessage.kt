/*
 * Holds a push message's fields, defaulting to the "default" channel, and turns its sound name
 * into an app resource Uri.
 */
package io.belvinor.android.push.core.domain

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.Keep

@Keep
open class BasePushMessage {
    var taskId: String? = null
    var title: String? = null
    var body: String? = null
    var image: String? = null
    var sound: String? = null
    var link: String? = null
    var channelId: String = "default"
    var channelName: String = "默认"

    /**
     * Returns null when sound is null, empty or names no raw resource, since getIdentifier gives
     * 0. Otherwise it builds an android.resource Uri whose last segment is the numeric resource
     * id, not the name.
     */
    fun soundUri(context: Context): Uri? {
        return sound?.takeIf { it.isNotEmpty() }?.let {
            val resId = context.resources.getIdentifier(sound, "raw", context.packageName)
            if (resId != 0) {
                Uri.parse(
                    String.format(
                        "%s://%s/raw/%s", ContentResolver.SCHEME_ANDROID_RESOURCE,
                        context.packageName, resId
                    )
                )
            } else null
        }
    }
}

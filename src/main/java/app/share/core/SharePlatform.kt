package app.share.core

import android.app.Activity
import android.content.Context

abstract class SharePlatform<T> {

    /**
     * Returns the message ready to send, which share then takes.
     */
    abstract fun buildMessage(context: Context, shareMessage: T): T

    abstract fun share(activity: Activity, sharedMessage: T, listener: ShareListener)

}

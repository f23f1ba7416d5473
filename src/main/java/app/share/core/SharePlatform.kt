package app.share.core

import android.app.Activity
import android.content.Context

abstract class SharePlatform<T> {

    /**
     * May return null; share accepts a nullable message.
     */
    abstract fun buildMessage(context: Context, shareMessage: T): T?

    abstract fun share(activity: Activity, sharedMessage: T?, listener: ShareListener?)

}

/*
 * Registers a HuaweiPushClient with PushManager2 under the "HMS" key once the main process creates
 * this provider.
 */
package io.belvinor.android.push.huawei

import android.content.Context
import app.push.huawei.HuaweiPushClient
import app.push.task.PushManager2
import io.belvinor.android.push.core.IPushProvider

class HwPushProvider : IPushProvider() {
    override fun init(context: Context) {
        PushManager2.registerClient("HMS", HuaweiPushClient(context))
    }
}

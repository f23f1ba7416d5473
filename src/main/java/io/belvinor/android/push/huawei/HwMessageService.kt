/*
 * Receives new HMS tokens and passes each non-null one through PushManager2.postTask. The task
 * first stores it under reg_id_huawei and then reports it as the "HMS" registration.
 */
package io.belvinor.android.push.huawei

import android.util.Log
import app.push.task.PushManager2
import com.huawei.hms.push.HmsMessageService

class HwMessageService : HmsMessageService() {
    override fun onNewToken(token: String?) {
        if(token!=null) {
            Log.d("ifpush", "huawei push reg id: ${token}")
            PushManager2.postTask({
                PushManager2.putPref("reg_id_huawei", token)
                PushManager2.onRegistered("HMS", token)
            })
        }
    }
}

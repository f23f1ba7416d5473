package io.belvinor.android.push.huawei

import android.util.Log
import app.push.task.PushManager2
import com.huawei.hms.push.HmsMessageService

class HwMessageService : HmsMessageService() {
    override fun onNewToken(s: String?) {
        // A null token is ignored. Otherwise the token is saved before the HMS client is reported
        // as registered.
        if(s!=null) {
            Log.d("ifpush", "huawei push reg id: ${s}")
            PushManager2.postTask({
                PushManager2.putPref("reg_id_huawei", s)
                PushManager2.onRegistered("HMS", s)
            })
        }
    }
}

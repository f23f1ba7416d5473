/*
 * Logs each JPush wake callback with its wake type and does nothing else.
 */
package io.belvinor.android.push.jiguang

import android.content.Context
import android.util.Log
import cn.jpush.android.service.WakedResultReceiver

class JPushWakeReceiver : WakedResultReceiver() {
    override fun onWake(context: Context, wakeType: Int) {
        Log.i("ifpush", "wake type ${wakeType}")
    }

}

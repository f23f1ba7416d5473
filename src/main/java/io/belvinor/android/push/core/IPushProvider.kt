/*
 * Uses a provider's onCreate as an early startup hook and runs the subclass's init only in the
 * app's main process. The main process name comes from applicationInfo.processName. It is compared
 * with the running process's name. On Android P and later that name comes from
 * Application.getProcessName, and on older versions from reflecting
 * ActivityThread.currentProcessName.
 */
package io.belvinor.android.push.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.core.content.getSystemService

abstract class IPushProvider : BaseProvider() {
    abstract fun init(context: Context)
    override fun onCreate(): Boolean {
        context?.run {
            val currentProcessName = applicationInfo.processName
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                try {
                    val process = getSystemService<ActivityManager>()?.runningAppProcesses
                        ?.find { it.pid == Process.myPid() }
                    val clazz = Class.forName("android.app.ActivityThread")
                    val method = clazz.getDeclaredMethod("currentProcessName")
                    method.invoke(null) as? String ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
            if (currentProcessName == processName) {
                init(this)
                Log.d("ifpush", "init ${this@IPushProvider.javaClass.name}")
            }
        }
        // Returns true even when init was skipped or context was null, so the provider always
        // counts as loaded.
        return true
    }

}

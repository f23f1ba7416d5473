package debug.monitor

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

/**
 * Monitor memory
 * @param tvMemory Text view
 */
class MemoryMonitor constructor(tvMemory: TextView) {

    /**
     * Reference to text view
     */
    val textView = tvMemory


    /**
     * activityManager and packageName are both derived from this context.
     */
    val context: Context = tvMemory.context

    /**
     * Activity manager
     */
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Package name
     */
    val packageName: String = context.packageName

    /**
     * Number format
     */
    val format = DecimalFormat("#0.00' MB'")

    /**
     * Subscription of memory job
     */
    var subscription: Disposable? = null

    /**
     * Last find process
     */
    var lastProcess: ActivityManager.RunningAppProcessInfo? = null

    /**
     * Get memory usage of running process
     * @param info Running process
     * @return Dalvik private dirty memory in kB
     */
    fun getProcessMemoryKb(info: ActivityManager.RunningAppProcessInfo): Double {
        // getProcessMemoryInfo returns one entry per pid given, so index 0 matches info.pid.
        val pids = intArrayOf(info.pid)
        val memoryInfo = activityManager.getProcessMemoryInfo(pids)
        // dalvikPrivateDirty is in kB; callers divide by 1024 to get MB.
        return memoryInfo[0].dalvikPrivateDirty.toDouble()
    }
}

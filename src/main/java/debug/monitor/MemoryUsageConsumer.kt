/*
 * On each tick, finds this app's process among the running processes, caches it in the monitor,
 * and shows its Dalvik private dirty memory in MB.
 */
package debug.monitor

import io.reactivex.functions.Consumer

/**
 * An interval memory consumer
 * @param monitor Memomry monitor
 */
class MemoryUsageConsumer<T>(val monitor: MemoryMonitor): Consumer<Long> {

    override fun accept(t: Long?) {
        val textView = monitor.textView
        val format = monitor.format
        var memory: Double
        val lp = monitor.lastProcess
        if (lp != null) {
            // Later ticks reuse the cached process; kB / 1024 gives MB, so 51200 kB shows 50.00
            // MB.
            memory = monitor.getProcessMemoryKb(lp) / 1024
        } else {
            val runningApplications = monitor.activityManager.runningAppProcesses
            // -1.0 is shown when the process list is null or no process name matches the package
            // name.
            memory = -1.0
            if (runningApplications != null) {
                for (process in runningApplications) {
                    val processName = process.processName
                    val thisMemory = monitor.getProcessMemoryKb(process)
                    if (processName == monitor.packageName) {
                        memory = thisMemory / 1024
                        monitor.lastProcess = process
                        break
                    }
                }
            }
        }
        textView.text = format.format(memory)
    }
}

/*
 * Registers and unregisters subscribers on the default greenrobot EventBus, so all callers of
 * these helpers share that single bus instance.
 */
package app.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    @JvmStatic
    fun register(sub: Any) {
        val bus = EventBus.getDefault()
        bus.register(sub)
    }

    @JvmStatic
    fun unregister(sub: Any) {
        EventBus.getDefault().unregister(sub)
    }
}

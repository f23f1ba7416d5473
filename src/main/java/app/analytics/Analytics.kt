package app.analytics

import i.m.a.r0

/**
 * Event tracking facade; track2 takes a proto message model.
 */
interface Analytics {
    fun track2(model: r0)
    fun addListener(listener: EventListener)
    fun setFlushEnabled(enable: Boolean)
    fun login(userId: String)
    fun logout()
}

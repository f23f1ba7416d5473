package app.analytics

import i.m.a.r0

interface EventListener {
    /**
     * Called after each tracked event with its derived name and message.
     */
    fun onEvent(eventName: String, event: r0)
}

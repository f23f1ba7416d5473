/*
 * Runnable that posts a new RefreshEvent to the default EventBus each time it runs.
 */
package app.chat.ui

import org.greenrobot.eventbus.EventBus

class PostEventTask : Runnable {

    override fun run() {
        EventBus.getDefault().post(RefreshEvent())
    }

    companion object {
        val instance = PostEventTask()
    }
}

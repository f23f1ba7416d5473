/*
 * Start and stop operations shared by PushManager2 and every push client.
 */
package app.push.task

interface PushLifecycle {

    fun start()

    fun stop()
}

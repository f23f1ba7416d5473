/*
 * Supplies a client's current push token; PushManager2.start replays non-empty ones.
 */
package app.push.task

interface PushTokenProvider {

    fun getToken2(): String?
}

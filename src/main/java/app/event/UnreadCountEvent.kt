/*
 * Event carrying an unread count as a plain Int.
 */
package app.event

class UnreadCountEvent(
    val count: Int
)

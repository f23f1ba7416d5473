/*
 * Event carrying the String id of the chat room that was left.
 */
package app.event

class ChatRoomLeftEvent(
    val id: String
)

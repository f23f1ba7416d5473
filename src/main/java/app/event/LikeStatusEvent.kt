/*
 * Event carrying an id, a status and a liked type, all strings.
 */
package app.event

class LikeStatusEvent(
    val id: String,
    val status: String,
    val likedType: String
)

package backend

/** Home's badge counts: unread conversations, likes waiting in the received tab. */
fun Backend.homeRoutes() {
    route("/1.0/badgeStats/get") { call ->
        val me = call.me
        val waiting = state.likes.any { like ->
            like.to == me && state.likes.none { it.from == me && it.to == like.from } && (me to like.from) !in state.passes
        }
        mapOf("conversationUnreadCount" to state.unreadChats(me), "profileChanged" to false, "hasNewInboxCard" to waiting)
    }
}

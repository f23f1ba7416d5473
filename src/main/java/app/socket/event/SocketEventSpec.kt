/*
 * Describes one socket event by url, nsp, event name and payload type, plus optional listeners;
 * cacheKey concatenates url and nsp.
 */
package app.socket.event

import io.reactivex.Observable

class SocketEventSpec<T>(
    val url: String,
    val nsp: String,
    val event: String,
    val type: Class<T>,
    val listener: ((T) -> Unit)? = null,
    val resultListener: ((Observable<T>) -> Unit)? = null,
) {
    val cacheKey = "$url$nsp"
}

/*
 * Reactive predicate that passes only items equal to ConnectionState.CONNECTED. One shared
 * instance serves every stream because it holds no state.
 */
package app.chat.ui

import app.socket.event.ConnectionState
import io.reactivex.functions.Predicate

class ConnectedStatePredicate<T : Any> : Predicate<T> {
    override fun test(connectionState: T) =
        connectionState == ConnectionState.CONNECTED

    companion object {
        val instance = ConnectedStatePredicate<Any>()
    }
}

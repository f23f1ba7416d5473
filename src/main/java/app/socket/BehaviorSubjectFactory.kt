/*
 * Creates a fresh BehaviorSubject of connection state on every call; each replays its latest state
 * to new subscribers.
 */
package app.socket

import app.socket.event.ConnectionState
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object BehaviorSubjectFactory : () -> Subject<ConnectionState> {
    override fun invoke(): Subject<ConnectionState> {
        return BehaviorSubject.create<ConnectionState>()
    }
}

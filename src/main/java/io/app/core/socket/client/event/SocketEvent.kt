/*
 * Gives SocketEventSpec a shorter name with the same type parameter.
 */
package io.app.core.socket.client.event

typealias SocketEvent<T> = app.socket.event.SocketEventSpec<T>

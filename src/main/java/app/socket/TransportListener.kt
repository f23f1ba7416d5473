package app.socket

/**
 * What a transport's header listeners (unnamed.HeadersHandler) are given: the connection whose
 * headerHandler sees the headers.
 */
class TransportListener(val connection: SocketConnection)

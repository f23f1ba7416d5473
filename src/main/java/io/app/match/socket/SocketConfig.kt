package io.app.match.socket

import app.network.ApiConfig

object SocketConfig {
    /** The realtime server (ApiConfig's socket host: the backend.socketUrl setting in runs and tests). */
    val socketUrl: String get() = ApiConfig.baseUrl
}

/** Signs the socket handshake with the auth header and device id. */
internal typealias SocketHeaderHandler = app.network.AuthHeaderProvider

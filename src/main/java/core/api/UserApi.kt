package core.api

import app.net.NetworkHub

/** The user API's client: the app's default backend configuration. */
object UserApi {
    val client get() = NetworkHub.defaultConfig
}

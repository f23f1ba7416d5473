package io.app.core.net

import app.net.NetworkHub
import app.net.client.ConfigHolder

object ApiClients {
    /** The client of the app's backend (ApiConfig installs it). */
    val main: ConfigHolder get() = NetworkHub.instance
}

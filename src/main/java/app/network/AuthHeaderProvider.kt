/*
 * Supplies socket request headers: the auth header of the current NetworkHub.instance and the
 * device id, replacing any existing values. Response headers are ignored.
 */
package app.network

import app.identity.TrackingIdentity
import app.net.NetworkHub
import app.socket.HeaderHandler

internal object AuthHeaderProvider : HeaderHandler {
    override fun onResponseHeaders(headers: MutableMap<String, MutableList<String>>) {
    }

    override fun onRequestHeaders(headers: MutableMap<String, MutableList<String>>) {
        NetworkHub.instance.run {
            headers[authHeaderName()] = mutableListOf(authHeaderValue())
        }
        headers["x-jike-device-id"] = mutableListOf(TrackingIdentity.getUuid())
    }
}

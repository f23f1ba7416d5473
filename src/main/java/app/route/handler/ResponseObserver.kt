/*
 * Notified with a response when it starts and when it ends.
 */
package app.route.handler

import app.route.model.UriResponse

interface ResponseObserver {

    fun onStart(response: UriResponse)

    fun onEnd(response: UriResponse)
}

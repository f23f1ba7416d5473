/*
 * Lets a handler either report a response or decline the request.
 */
package app.route.handler

import app.route.model.UriResponse

interface Callback2 {

    fun onResponse(response: UriResponse)

    fun onPass()

}

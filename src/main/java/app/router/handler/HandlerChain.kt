/*
 * Composite handler that offers a request to its handlers in PriorityList iteration order. Each
 * child gets its own callback: a pass moves on to the next child through the shared iterator, a
 * response goes straight to the caller and ends the walk, and running out of children passes
 * upward.
 */
package app.router.handler

import app.route.collection.PriorityList
import app.route.handler.Callback2
import app.route.handler.UriHandler
import app.route.model.UriRequest
import app.route.model.UriResponse

abstract class HandlerChain : UriHandler() {
    val handlers = PriorityList<UriHandler>()

    final override fun process(uriRequest: UriRequest, helper: Callback2) {
        dispatchNext(handlers.iterator(), uriRequest, helper)
    }

    fun dispatchNext(iterator: Iterator<UriHandler>, uriRequest: UriRequest, helper: Callback2) {
        if (iterator.hasNext()) {
            val handler = iterator.next()
            handler.handle(uriRequest, object : Callback2 {
                override fun onPass() {
                    dispatchNext(iterator, uriRequest, helper)
                }

                override fun onResponse(response: UriResponse) {
                    helper.onResponse(response)
                }
            })
        } else {
            helper.onPass()
        }
    }
}

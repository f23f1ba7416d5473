/*
 * Process-wide chain, created on first access with a FallbackRouteHandler already inserted.
 */
package app.router.handler

class Router : HandlerChain() {
    companion object {
        val instance: Router by lazy {
            Router().apply {
                val handler = FallbackRouteHandler()
                handlers.insert(handler)
            }
        }
    }
}

package testing

/** The (vendor, device token) the backend holds for the signed-in user, null before any upload. */
fun backendDeviceToken(): Pair<*, *>? {
    // the backend runs in the test runner's class loader, outside Robolectric's: reached by reflection
    val backend = System.getProperties()["backend.instance"]!!
    val state = backend.javaClass.getMethod("getState").invoke(backend)
    val infra = state.javaClass.getMethod("getInfra").invoke(state)
    val tokens = infra.javaClass.getMethod("getDeviceTokens").invoke(infra) as Map<*, *>
    return tokens[app.user.UserSession.get().user!!.id] as Pair<*, *>?
}

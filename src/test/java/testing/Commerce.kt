package testing

/** The test's own call: the signed-in user's latest subscription is recorded paid in the backend. False while there is none. */
fun payMySubscription(): Boolean {
    // the backend runs in the test runner's class loader, outside Robolectric's: reached by reflection
    val backend = System.getProperties()["backend.instance"]!!
    val state = backend.javaClass.getMethod("getState").invoke(backend)
    val me = app.user.UserSession.get().user!!.id
    val subscriptions = state.javaClass.getMethod("getSubscriptions").invoke(state) as Map<*, *>
    val id = subscriptions.values.map { it.toString() }.lastOrNull { it.contains("\"userId\":\"$me\"") }
        ?.let { com.google.gson.JsonParser.parseString(it).asJsonObject.get("id").asString } ?: return false
    backend.javaClass.classLoader.loadClass("backend.CommerceApiKt").getMethod("completeSubscription", state.javaClass, String::class.java)
        .invoke(null, state, id)
    return true
}

/** The backend stops answering [path] (404) until the returned call puts it back. */
fun dropBackendRoute(path: String): () -> Unit {
    val backend = System.getProperties()["backend.instance"]!!
    @Suppress("UNCHECKED_CAST")
    val routes = backend.javaClass.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableMap<String, Any>
    val route = routes.remove(path)!!
    return { routes[path] = route }
}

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

/** Counts the backend's answers on [path] from now on; the returned call gives the count so far. */
fun countBackendCalls(path: String): () -> Int {
    val backend = System.getProperties()["backend.instance"]!!
    val routes = backend.javaClass.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as Map<*, *>
    val handler = routes[path]!!.javaClass.getDeclaredField("handler").apply { isAccessible = true }
    val answer = handler.get(routes[path])
    val calls = java.util.concurrent.atomic.AtomicInteger()
    // the handler is a function of the backend's class loader: the counting one implements that loader's Function1
    val function = backend.javaClass.classLoader.loadClass("kotlin.jvm.functions.Function1")
    handler.set(routes[path], java.lang.reflect.Proxy.newProxyInstance(function.classLoader, arrayOf(function)) { _, method, args ->
        if (method.name == "invoke") calls.incrementAndGet()
        try { method.invoke(answer, *args.orEmpty()) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    })
    return { calls.get() }
}

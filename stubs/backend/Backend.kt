package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

/** An answer other than 2xx: the status and the ErrorResponse body (code, error) the app reads. */
class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

/** One request: its parameters (query string and JSON body merged), the caller and the headers to send back. */
class Call(val params: JsonObject, val headers: Headers, val userId: String?) {
    val responseHeaders = mutableMapOf<String, String>()
    /** The request body as sent (multipart uploads). */
    var raw = ByteArray(0)
    val me: String get() = userId ?: throw ApiError(401, "E301", "请先登录")

    fun str(key: String): String? = params.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(key: String): String = str(key)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "E100", "缺少参数 $key")
    fun bool(key: String) = str(key) == "true"
}

/**
 * The app's backend, in memory on loopback: an HTTP server for the /1.0/..., /api/... and token paths
 * (one file per area registers its routes) and the socket.io server, both fed by one State.
 */
class Backend(val state: State = State.seeded()) {
    private class Route(val auth: Boolean, val handler: (Call) -> Any?)

    private val routes = HashMap<String, Route>()
    private lateinit var http: HttpServer
    lateinit var socket: Socket
    lateinit var url: String
    lateinit var socketUrl: String

    /** Registers path; with auth the caller's access token must be valid (else 401, code E301). */
    fun route(path: String, auth: Boolean = true, handler: (Call) -> Any?) {
        routes[path] = Route(auth, handler)
    }

    init {
        accountRoutes()
        profileRoutes()
        matchRoutes()
        chatRoutes()
        commerceRoutes()
        quizRoutes()
        miscRoutes()
        infraRoutes()
        homeRoutes()
    }

    /** Starts both servers on 127.0.0.1 (0 = any free port); the socket server takes the next free port. */
    fun start(port: Int = 0, socketPort: Int = 0): Backend {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        // one thread: the handlers share State without locks
        http.executor = Executors.newSingleThreadExecutor { Thread(it, "backend-http").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        url = "http://127.0.0.1:${http.address.port}"
        val sp = if (socketPort != 0) socketPort else ServerSocket(0, 1, http.address.address).use { it.localPort }
        socket = Socket(state, sp)
        socketUrl = "http://127.0.0.1:$sp"
        return this
    }

    fun stop() {
        http.stop(0)
        socket.stop()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/pics/")) return reply(exchange, 200, PIXEL, "image/png")
        state.infra.files[path]?.let { return reply(exchange, 200, it, "application/octet-stream") }
        if (path.startsWith("/pages/")) return reply(exchange, 200, webPage(path), "text/html; charset=utf-8")
        val params = JsonObject()
        exchange.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split("=", limit = 2) + "").let { p -> p[0] to p[1] }
            params.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
        }
        val raw = exchange.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        if (exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true && body.isNotBlank()) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
        }
        val headers = exchange.requestHeaders
        val userId = if (path == REFRESH_PATH) headers.getFirst(State.REFRESH_HEADER)?.let { state.refreshTokens[it] }
        else headers.getFirst(State.ACCESS_HEADER)?.let { state.accessTokens[it] }
        val call = Call(params, headers, userId).also { it.raw = raw }
        val (status, json) = try {
            val route = routes[path] ?: throw ApiError(404, "E404", "no such path: $path")
            if (route.auth) call.me
            200 to gson.toJson(route.handler(call).takeUnless { it == Unit } ?: mapOf("success" to true))
        } catch (e: ApiError) {
            e.status to gson.toJson(mapOf("code" to e.code, "error" to e.message))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            500 to gson.toJson(mapOf("code" to "E500", "error" to e.toString()))
        }
        call.responseHeaders.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        // pictures are stored as /pics/... and served here
        reply(exchange, status, json.replace("\"/pics/", "\"$url/pics/").toByteArray(), "application/json; charset=utf-8")
    }

    private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val REFRESH_PATH = "/app_auth_tokens.refresh"

        /** Every picture URL the backend hands out (/pics/...) serves this 1x1 PNG. */
        val PIXEL: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        )
    }
}

/**
 * Starts the backend alone: `mvn -q -o test-compile exec:java@backend [-Dbackend.port=8080]` (socket.io on the
 * next port). The app reaches it through -Dbackend.url / -Dbackend.socketUrl.
 */
fun main(args: Array<String>) {
    val port = (args.firstOrNull() ?: System.getProperty("backend.port") ?: "8080").toInt()
    val backend = Backend().start(port, port + 1)
    println("backend: -Dbackend.url=${backend.url} -Dbackend.socketUrl=${backend.socketUrl} (test SMS code $SMS_CODE)")
    Thread.currentThread().join()
}

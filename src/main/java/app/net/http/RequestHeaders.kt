package app.net.http

/**
 * 请求头; later values of a name replace earlier ones.
 */
class RequestHeaders {

    val headerMap: MutableMap<String, String> = LinkedHashMap()
    val map get() = headerMap
    val headers get() = headerMap

    fun add(name: String, value: String): RequestHeaders {
        headerMap[name] = value
        return this
    }
}

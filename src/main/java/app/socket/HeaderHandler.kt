package app.socket

/**
 * Callbacks for header maps in which each header name maps to a list of values.
 */
interface HeaderHandler {
    fun onRequestHeaders(headers: Map<String, List<String>>)
    fun onResponseHeaders(headers: Map<String, List<String>>)
}

/*
 * Callbacks that receive mutable request and response header maps, keyed by header name.
 */
package app.socket

interface HeaderHandler {
    fun onRequestHeaders(headers: MutableMap<String, MutableList<String>>)
    fun onResponseHeaders(headers: MutableMap<String, MutableList<String>>)
}

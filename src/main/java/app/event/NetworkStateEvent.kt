/*
 * Event reporting network availability through a single enabled flag.
 */
package app.event

class NetworkStateEvent(
    val enabled: Boolean
)

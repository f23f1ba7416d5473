/*
 * Marker object with fixed text that PathRouteHandler prints in toString.
 */
package app.router.handler

class UndefinedMarker {
    override fun toString(): String = "undefine"
}

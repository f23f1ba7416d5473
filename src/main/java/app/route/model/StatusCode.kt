/*
 * Pairs each routing outcome with an HTTP-style numeric code.
 */
package app.route.model

enum class StatusCode(val code: Int) {

    SUCCESS(200),
    BAD_REQUEST(400),
    FORBIDDEN(403),
    NOT_FOUND(404),
    ERROR(500)

}

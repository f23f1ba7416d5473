/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package app.sdk.error

class RequestException : Exception()

/*
 * Network exception stored as the error in results built by BaseRequest.buildErrorResponse.
 */
package app.net.exception

class ServerException(message: String) : NetworkException(message)

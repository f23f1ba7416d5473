/*
 * Receives the final share outcome: success, or a platform-tagged error.
 */
package app.share.core

interface ShareListener {

    fun onSuccess()

    fun onError(error: SharePlatformException)

}

/*
 * Receives a payment outcome: an error, a user cancel or a success.
 */
package pay.core

interface PayListener {
    fun onError(error: PayException)
    fun onCancel()
    fun onSuccess()
}

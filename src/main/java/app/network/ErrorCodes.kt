/*
 * Holds error-code lists; ErrorHandler skips server toasts for codes in e104Codes.
 */
package app.network

internal class ErrorCodes {

    companion object {
        val e104Codes = arrayListOf<String?>("E104")
        val e103Codes = arrayListOf<String?>("E103")
    }
}

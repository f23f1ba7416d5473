package app.sdk.log

/**
 * Single-method contract: implementers return a String from tag().
 */
interface TagProvider {

    fun tag(): String
}

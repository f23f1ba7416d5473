/*
 * A runtime error with a message. Only this module can construct it, but any code can catch it.
 */
package app.update.error

public class UpdateMessageException internal constructor(errorMsg: String):
    RuntimeException(errorMsg)

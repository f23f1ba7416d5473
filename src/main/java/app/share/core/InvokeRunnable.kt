/*
 * Adapts a Kotlin lambda to Runnable so it can be posted to a Handler.
 */
package app.share.core

class InvokeRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }

}

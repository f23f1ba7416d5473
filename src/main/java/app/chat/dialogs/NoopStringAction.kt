/*
 * A shared one-argument String callback that ignores its argument and does nothing.
 */
package app.chat.dialogs

object NoopStringAction : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }

}

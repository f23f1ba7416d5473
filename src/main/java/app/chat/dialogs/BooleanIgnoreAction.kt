/*
 * A no-op (Boolean) -> Unit callback that ignores its argument.
 */
package app.chat.dialogs

object BooleanIgnoreAction : (Boolean) -> Unit {

    override fun invoke(bool: Boolean) = Unit

}

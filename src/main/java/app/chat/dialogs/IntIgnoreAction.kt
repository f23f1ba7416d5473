package app.chat.dialogs

/**
 * Shared stateless callback that discards the Int it receives.
 */
object IntIgnoreAction : (Int) -> Unit {

    override fun invoke(value: Int) = Unit

}

package app.chat.ui

internal class UnmatchConfirmAction(private val owner: ChatFragment) : () -> Unit {

  override fun invoke() {
    owner.breakMatch()
  }
}

package app.chat.ui

internal class ScrollToLatestAction(private val owner: ChatFragment) : () -> Unit {

  override fun invoke() {
    owner.breakMatch()
  }
}

/*
 * Supplies the load-more module with the key that the fragment stored from the latest response,
 * read at call time.
 */
package app.chat.conversationlist

class LoadMoreKeyProvider(
  private val setup: ConversationListSetup
) : () -> Any? {

  override fun invoke(): Any? {
    return setup.fragment.pendingValue
  }
}

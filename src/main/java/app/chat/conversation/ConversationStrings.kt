/*
 * Holds one app-wide, mutable label that starts as null; @JvmField lets Java read it directly.
 */
package app.chat.conversation

object ConversationStrings {
  @JvmField
  var defaultLabel: String? = null
}

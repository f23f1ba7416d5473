/*
 * Copies the conversation user's id into the builder's oppositeId, and leaves the builder
 * untouched when the user or the id is null.
 */
package app.chat.ui

import com.ralrero.match.proto.UserInfo

class OppositeIdSetter(private val wrapper: ChatFragmentRef) : (UserInfo.Builder) -> Unit {

  override fun invoke(builder: UserInfo.Builder) {
    wrapper.fragment.conversation.user?.id?.let { builder.oppositeId = it }
  }
}

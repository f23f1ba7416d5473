/*
 * Applies a like response to its row: the icon is disabled and swapped to the disabled image, and
 * the card is flagged as handled. A conversation opens only if the response carries one.
 */
package app.match.featured

import app.guide.bubble.openConversation
import io.belvinor.android.core.data.MatchLikeResponse
import io.reactivex.functions.Consumer

class LikeResponseConsumer<T>(private val likeClickHandler: LikeClickListener) : Consumer<T> {

  override fun accept(t: T) {
    // Any element that is not a MatchLikeResponse makes this cast throw.
    t as MatchLikeResponse
    likeClickHandler.binding.ivLike.isEnabled = false
    likeClickHandler.card.handled = true
    likeClickHandler.binding.ivLike.setImageResource(likeClickHandler.likeDisableIcon)
    val conversation = t.conversation
    if (conversation != null) {
      likeClickHandler.binding.ivLike.context.openConversation(conversation)
    }
  }
}

/*
 * Binds a right-side sticker chat row. It loads the sender avatar, sets the time text and status
 * icon through ChatMessageStatusPredicate checks, and wires the avatar click with the holder's
 * match id and current status. It then maps the message's sticker key to that sticker's dynamic
 * image URL.
 */
package app.chat.ui

import app.guide.bubble.bindStatusVisibility
import app.guide.bubble.bindUserClick
import app.guide.bubble.findTextView
import app.guide.bubble.formatTime
import app.guide.bubble.statusOf
import app.image.load.loadInto
import app.image.load.loadWith
import app.webview.hybrid.GsonHolder
import app.pref.AppPrefs
import app.state.AppCache
import io.belvinor.match.databinding.ListItemChatRightStickerBinding as ImageTextBinding
import app.ui.image.UserBadgeStyle
import io.belvinor.android.core.data.Sticker
import io.belvinor.android.core.data.StickerGroupsResponse
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.chat.ChatRightEmojiViewHolder
import unnamed.ChatMessageStatusPredicate

internal class ChatEmojiBinder(
    private val holder: ChatRightEmojiViewHolder,
    private val message: ChatMessage
) : (ImageTextBinding) -> Unit {

    override fun invoke(binding: ImageTextBinding) {
        val imageView = binding.ivAvatar
        val picUrl = message.user?.avatar?.picUrl
        imageView.loadInto(picUrl, UserBadgeStyle(message.user))
        // The time is written only when findTextView returns a view for this predicate.
        binding.textView.findTextView(predicate = ChatMessageStatusPredicate(0, message))?.apply {
            text = message.time().formatTime()
        }
        binding.iconView.bindStatusVisibility(ChatMessageStatusPredicate(1, message))
        imageView.bindUserClick(message, holder.matchId, holder.statusCallback.invoke().statusOf())
        val key = message.payload?.sticker ?: ""
        // cached sticker map, else parsed from the stored sticker groups
        val stickerMap: Map<String, Sticker>? = AppCache.stickerMap
            ?: GsonHolder.get()
                .fromJson(AppPrefs.stickerGroupsJson.get(), StickerGroupsResponse::class.java)
                ?.stickerMap
        // A missing sticker key, or a key absent from the map, gives an empty URL.
        val url = stickerMap?.get(key)?.dynamic ?: ""
        binding.ivEmoji.loadWith(url, ImageRequestConfigurer)
    }
}

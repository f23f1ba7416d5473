/*
 * Fills an incoming sticker chat row: the sender's avatar with a badge, an optional timestamp,
 * avatar click handling and the animated sticker image. The sticker is found by the message
 * payload's key in a sticker map.
 */
package app.chat.ui

import app.guide.bubble.bindClickAndDoubleClick
import app.guide.bubble.formatTime
import app.guide.bubble.orFalse
import app.guide.bubble.takeIfVisible
import app.image.load.loadInto as loadAvatarWithUserBadge
import app.image.load.loadWith
import app.state.AppCache
import app.pref.AppPrefs
import app.ui.image.UserBadgeStyle
import io.belvinor.android.core.data.StickerGroupsResponse
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.chat.ChatLeftStickerViewHolder
import io.belvinor.match.databinding.ListItemChatLeftStickerBinding as ImageTextCardBinding
import com.blankj.utilcode.util.GsonUtils

class LeftStickerBinder(
    private val holder: ChatLeftStickerViewHolder,
    private val item: ChatMessage
) : (ImageTextCardBinding) -> Unit {
    override operator fun invoke(binding: ImageTextCardBinding) {
        val message = item

        binding.ivAvatar.loadAvatarWithUserBadge(message.user?.avatar?.picUrl, UserBadgeStyle(message.user))
        // The time text is set only when takeIfVisible returns the view rather than null; the
        // lambda defers reading message.shouldShowTimestamp.
        binding.titleView.takeIfVisible(false, TimestampVisibilityGetter(message))
            ?.text = message.time().formatTime()

        binding.ivAvatar.bindClickAndDoubleClick(
            message,
            holder.matchId,
            holder.statusCallback().orFalse()
        )
        val stickerKey = item.payload?.sticker ?: ""
        // The in-memory AppCache map is preferred. If it is null, the map comes from parsing the
        // sticker JSON saved in AppPrefs, which may also give null.
        val stickerMap = AppCache.stickerMap
            ?: GsonUtils.fromJson(AppPrefs.stickersJson.get(), StickerGroupsResponse::class.java)?.stickerMap
        val sticker = stickerMap?.get(stickerKey)
        // A missing payload, map or key leaves sticker null, so an empty string is passed as the
        // address. Disk caching is turned off for this load.
        binding.ivEmoji.loadWith(sticker?.dynamic ?: "", ImageOptionsConfig.instance)
    }
}

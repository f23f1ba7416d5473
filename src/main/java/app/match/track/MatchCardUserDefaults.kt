/*
 * Fills user info from a MatchCardBlock, using the card owner's id as the opposite id (empty
 * without a profile), then applies app info.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

class MatchCardUserDefaults(
    private val block: MatchCardBlock
) : Function1<UserInfo.Builder, Unit> {

    override fun invoke(builder: UserInfo.Builder) {
        builder.oppositeId = block.matchCard.userProfile?.id.orEmpty()
        AppUtils.applyAppInfo(builder)
    }
}

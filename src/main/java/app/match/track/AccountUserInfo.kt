/*
 * Fills a user-info builder with app info, then user defaults, and finally the opposite id given
 * at construction.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

class AccountUserInfo(
    private val oppositeId: String
) : Function1<UserInfo.Builder, Unit> {

    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.applyAppInfo(builder)
        AppUtils.applyUserDefaults(builder)
        builder.oppositeId = oppositeId
    }
}

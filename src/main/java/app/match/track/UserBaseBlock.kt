/*
 * Stateless user info builder whose only step is AppUtils.fillUserInfo.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserBaseBlock : TrackUserInfoBuilder {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserInfo(builder)
    }
}

/*
 * Stateless user info builder whose only step is AppUtils.fillUserBaseInfo.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserInfoBlock : TrackUserInfoBuilder {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserBaseInfo(builder)
    }
}

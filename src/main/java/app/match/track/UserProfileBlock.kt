/*
 * Takes the same single step as UserInfoBlock and passes the builder to AppUtils.fillUserBaseInfo.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserProfileBlock : TrackUserInfoBuilder {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserBaseInfo(builder)
    }
}

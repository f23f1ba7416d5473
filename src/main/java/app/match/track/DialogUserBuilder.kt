/*
 * A stateless user info builder that only delegates to AppUtils.fillUserInfo.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object DialogUserBuilder : (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserInfo(builder)
    }
}

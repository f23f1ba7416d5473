/*
 * Single shared function object that fills a UserInfo builder through AppUtils.defaultUserInfo.
 */
package app.match.featured

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserInfoInitializer : (UserInfo.Builder) -> Unit {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.defaultUserInfo(builder)
    }
}

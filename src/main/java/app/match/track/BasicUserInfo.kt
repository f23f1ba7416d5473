/*
 * Stateless user-info step that applies only the app info, with no user defaults or opposite id.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object BasicUserInfo : Function1<UserInfo.Builder, Unit> {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.applyAppInfo(builder)
    }
}

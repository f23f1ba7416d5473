/*
 * Stateless user-info step that applies app info and then user defaults, without setting an
 * opposite id.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserInfoDefaults : Function1<UserInfo.Builder, Unit> {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.applyAppInfo(builder)
        AppUtils.applyUserDefaults(builder)
    }
}

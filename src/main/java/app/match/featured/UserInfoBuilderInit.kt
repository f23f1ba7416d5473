/*
 * Fills a tracking UserInfo builder by delegating to AppUtils.fillUserInfo for the featured page.
 */
package app.match.featured

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

object UserInfoBuilderInit: (UserInfo.Builder) -> Unit {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserInfo(builder)
    }
}

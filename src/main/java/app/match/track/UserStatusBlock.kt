/*
 * Fills base user info through AppUtils and then sets the given status last, so it replaces any
 * status the fill wrote.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

class UserStatusBlock(private val status: String) : TrackUserInfoBuilder {
    override fun invoke(builder: UserInfo.Builder) {
        AppUtils.fillUserBaseInfo(builder)
        builder.status = status
    }
}

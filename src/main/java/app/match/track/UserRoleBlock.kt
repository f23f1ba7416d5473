/*
 * Sets the user's role to PICKER when AppUtils.isPicker() returns true, and to TAKER otherwise.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo

object UserRoleBlock : TrackUserInfoBuilder {
    override fun invoke(builder: UserInfo.Builder) {
        builder.role = if (AppUtils.isPicker()) RoleType.PICKER else RoleType.TAKER
    }
}

/*
 * Sets the user role to picker when AppUtils.isPicker returns true and to taker otherwise, checked
 * each time it runs.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo

object RoleBuilder : (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        builder.role = if (AppUtils.isPicker()) {
            RoleType.PICKER
        } else {
            RoleType.TAKER
        }
    }
}

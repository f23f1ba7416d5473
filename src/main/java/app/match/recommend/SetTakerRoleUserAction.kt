/*
 * Sets the TAKER role on a UserInfo builder and leaves its other fields untouched.
 */
package app.match.recommend

import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo

object SetTakerRoleUserAction : Function1<UserInfo.Builder, Unit> {
    override fun invoke(builder: UserInfo.Builder) {
        builder.role = RoleType.TAKER
    }
}

/*
 * Sets the builder's role to TAKER, for use wherever a UserInfo.Builder lambda is expected.
 */
package app.match.recommend

import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo

object SetTakerRoleAction : (UserInfo.Builder) -> Unit {
    override fun invoke(builder: UserInfo.Builder) {
        builder.role = RoleType.TAKER
    }
}

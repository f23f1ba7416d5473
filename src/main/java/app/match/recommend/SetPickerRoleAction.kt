/*
 * Sets the picker role on a UserInfo builder; the one shared instance is the recommend fragment's
 * tracking action.
 */
package app.match.recommend

import com.ralrero.match.proto.RoleType
import com.ralrero.match.proto.UserInfo

class SetPickerRoleAction : (UserInfo.Builder) -> Unit {
    override fun invoke(builder: UserInfo.Builder) {
        builder.setRole(RoleType.PICKER)
    }

    companion object {
        val instance = SetPickerRoleAction()
    }
}

/*
 * Applies revive info to the edit screen's checkboxes, labels the profile box with the required
 * completion percentage, then posts a KilledPopupEvent that carries the user's dead state.
 */
package app.profile.edit

import app.event.KilledPopupEvent
import app.push.util.isDead
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.match.KilledPopup
import io.belvinor.android.core.data.match.ReviveInfo
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class KilledPopupConsumer(
	private val fragment: EditProfileFragment,
	private val user: User
) : Consumer<ReviveInfo> {
	override fun accept(info: ReviveInfo) {
		fragment.apply {
			// A checked box means that update is not required: updateAvatar false checks the
			// picture box.
			binding.checkboxUpdatePic.isChecked = !info.updateAvatar
			binding.checkboxUpdateProfile.isChecked = !info.updateProfile
			binding.checkboxUpdateProfile.text = "提升资料页完善度至${info.requiredProgress}%"
		}
		EventBus.getDefault().post(KilledPopupEvent(user.isDead, KilledPopup(null, info)))
	}
}

/*
 * Handles a tap on a picture slot. An empty slot requests storage permissions, maps the result and
 * hands it to a cover picker. The click event is logged once the request is subscribed, whatever
 * its outcome.
 */
package app.profile.edit

import app.guide.bubble.trackEvent
import app.permissions.PermissionRequester
import app.permissions.PermissionsFirstMapper
import app.photo.detail.CoverPicker
import io.belvinor.android.core.data.base.Picture

class AddPhotoPermissionAction(private val owner: EditProfileFragment) : (Picture) -> Unit {
	override fun invoke(it: Picture) {
		// Pictures that already have a URL are ignored.
		if (it.picUrl.isEmpty()) {
			val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
			PermissionRequester.of(owner).permissionsFragment.value
				.request(*permissions).toObservable()
				.map(PermissionsFirstMapper)
				.doOnNext(CoverPicker(owner, 9, 110))
				.subscribe()
			owner.trackEvent("add_photos_click")
		}
	}
}

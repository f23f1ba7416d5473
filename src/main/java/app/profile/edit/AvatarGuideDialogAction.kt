/*
 * Shows the avatar guide dialog in the owner fragment's context, with the fragment passed into the
 * dialog config.
 */
package app.profile.edit

import app.guide.bubble.showDialog
import app.ui.dialog2.AvatarGuideDialogConfig

class AvatarGuideDialogAction(private val owner: EditProfileFragment) : () -> Unit {
	override fun invoke() {
		val context = owner.fragmentContext()
		showDialog(context, AvatarGuideDialogConfig(context, owner))
	}
}

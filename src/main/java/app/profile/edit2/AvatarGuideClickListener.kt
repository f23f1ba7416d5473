/*
 * On a click, shows the avatar guide dialog through AppUtils, built from the fragment's host
 * context and the fragment itself.
 */
package app.profile.edit2

import android.content.Context
import android.view.View
import app.guide.bubble.AppUtils
import app.ui.dialog2.AvatarGuideDialogConfig

internal class AvatarGuideClickListener(private val fragment: AvatarUploadFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    val context: Context = this.fragment.requireHostContext()
    AppUtils.showDialog(context, AvatarGuideDialogConfig(context, this.fragment))
  }
}

/*
 * On a click, navigates back from the avatar upload fragment through AppUtils.
 */
package app.profile.edit2

import android.view.View
import app.guide.bubble.AppUtils

internal class DismissClickListener(private val fragment: AvatarUploadFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    AppUtils.navigateBack(fragment)
  }
}

/*
 * Click handler that navigates up from the owning fragment, ignoring which view was clicked.
 */
package app.profile.edit2

import android.view.View
import app.guide.bubble.AppUtils

class ViewClickHandler(private val owner: AvatarUploadFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AppUtils.navigateUp(owner)
    }
}

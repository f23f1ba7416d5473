/*
 * Opens FragHubActivity with an extras bundle that maps the key "fragment_hub" to the
 * EditProfileFragment class, started from the given context.
 */
package app.profile.edit2

import android.content.Context
import android.content.Intent
import app.guide.bubble.AppUtils
import app.profile.edit.EditProfileFragment
import io.belvinor.match.base.FragHubActivity

/**
 * Handler for fragment hub navigation
 */
class FragHubLauncher(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(context, FragHubActivity::class.java).putExtras(
                AppUtils.toBundle("fragment_hub" to EditProfileFragment::class.java)
            )
        )
    }
}

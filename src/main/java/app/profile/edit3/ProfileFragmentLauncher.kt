/*
 * On click, starts FragHubActivity with SelfIntroductionEditFragment as its hosted fragment. The
 * clicked View is not used.
 */
package app.profile.edit3

import android.content.Context
import android.content.Intent
import android.view.View
import app.guide.bubble.bundleOf
import app.profile.edit2.SelfIntroductionEditFragment
import io.belvinor.match.base.FragHubActivity

class ProfileFragmentLauncher(
    private val context: Context
) : (View) -> Unit {

    override fun invoke(view: View) {
        val intent = Intent(context, FragHubActivity::class.java)
        // The intent carries only the fragment_hub entry; no other extras are added for this
        // launch.
        intent.putExtras(bundleOf("fragment_hub" to SelfIntroductionEditFragment::class.java))
        context.startActivity(intent)
    }
}

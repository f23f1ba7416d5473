/*
 * Opens FragHubActivity hosting the network debug screen when a view is clicked.
 */
package app.account

import android.content.Intent
import android.view.View
import app.debug.NetworkDebugFragment
import app.guide.bubble.AppUtils
import io.belvinor.match.base.FragHubActivity

class OpenHubClickListener(val roam: RoamContainerFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // requireContext throws if the fragment inside the roam container is not attached.
        val host = roam.fragment.requireContext()
        val intent = Intent(host, FragHubActivity::class.java).apply {
            putExtras(
                AppUtils.bundleOf(
                    Pair("fragment_hub", NetworkDebugFragment::class.java),
                )
            )
        }
        host.startActivity(intent)
    }

}

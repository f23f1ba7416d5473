/*
 * Starts FragHubActivity with the FeaturedFragment class under the fragment_hub key, in a new task
 * so a non-Activity context can launch it; the incoming intent is not read.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.match.featured.FeaturedFragment
import io.belvinor.match.base.FragHubActivity

internal object FeaturedAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        val hubIntent = Intent(context, FragHubActivity::class.java)
        hubIntent.putExtras(bundleOf("fragment_hub" to FeaturedFragment::class.java))
        hubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(hubIntent)
    }
}

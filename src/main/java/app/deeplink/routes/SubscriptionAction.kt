/*
 * Starts FragHubActivity with the SubscriptionFragment class under fragment_hub;
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch it, and no extras of the incoming
 * intent are passed on.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.match.subscription.SubscriptionFragment
import io.belvinor.match.base.FragHubActivity

internal object SubscriptionAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        val hubIntent = Intent(context, FragHubActivity::class.java)
        hubIntent.putExtras(bundleOf("fragment_hub" to SubscriptionFragment::class.java))
        hubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(hubIntent)
    }
}

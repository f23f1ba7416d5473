/*
 * Starts FragHubActivity with StoreFragment under the fragment_hub key; FLAG_ACTIVITY_NEW_TASK
 * lets a non-Activity context start it, and the incoming intent is not read.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.commercial.recharge.StoreFragment
import io.belvinor.match.base.FragHubActivity

internal object WalletAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        val hubIntent = Intent(context, FragHubActivity::class.java)
        hubIntent.putExtras(bundleOf("fragment_hub" to StoreFragment::class.java))
        hubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(hubIntent)
    }
}

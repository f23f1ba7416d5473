/*
 * Starts FragHubActivity with LikeCardFragment under the fragment_hub key, forwarding the cardId
 * and cardSource extras of the incoming intent under the argument keys card_id and card_source.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.match.recommend.LikeCardFragment
import io.belvinor.match.base.FragHubActivity

internal object CardAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        // Missing extras become empty strings, so both arguments are always present in the bundle.
        val cardId = intent.getStringExtra("cardId").orEmpty()
        val cardSource = intent.getStringExtra("cardSource").orEmpty()
        val cardArgs = bundleOf(
            "card_id" to cardId,
            "card_source" to cardSource
        )
        val hubIntent = Intent(context, FragHubActivity::class.java)
        val hubArgs = bundleOf("fragment_hub" to LikeCardFragment::class.java)
        hubArgs.putAll(cardArgs)
        hubIntent.putExtras(hubArgs)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        hubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(hubIntent)
    }
}

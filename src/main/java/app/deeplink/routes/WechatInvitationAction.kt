/*
 * Posts a new WechatInvitationEvent on the default EventBus, ignoring both arguments.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus

internal object WechatInvitationAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        EventBus.getDefault().post(WechatInvitationEvent())
    }
}

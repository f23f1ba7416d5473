/*
 * Consumes any successful response by posting NetworkStateEvent(false) on the default EventBus,
 * whatever the response holds.
 */
package app.match.recommend

import app.event.NetworkStateEvent
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object LogoutEventPublisher : Consumer<SuccessResponse> {
    override fun accept(it: SuccessResponse) {
        EventBus.getDefault().post(NetworkStateEvent(false))
    }
}

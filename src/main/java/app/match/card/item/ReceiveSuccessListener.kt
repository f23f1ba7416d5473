/*
 * Rx consumer that, after a success response, posts NetworkStateEvent(false), which
 * BoyReceiveFragment handles by leaving ghost state and reloading.
 */
package app.match.card.item

import app.event.NetworkStateEvent
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object ReceiveSuccessListener : Consumer<Any> {

    override fun accept(t: Any) {
        val success = t as SuccessResponse
        EventBus.getDefault().post(NetworkStateEvent(false))
    }
}

/*
 * Posts a KilledPopupEvent with true and the received popup on the default EventBus for each
 * popup.
 */
package app.chat.ui

import io.belvinor.android.core.data.match.KilledPopup
import app.event.KilledPopupEvent
import org.greenrobot.eventbus.EventBus

internal class KilledHandler(
    private val receiver: ChatEventRegistry
) : (KilledPopup) -> Unit {
    override fun invoke(popup: KilledPopup) {
        EventBus.getDefault().post(KilledPopupEvent(true, popup))
    }
}

/*
 * Posts a NewCardEvent on the default EventBus for any card, whatever its content.
 */
package app.chat.ui

import app.event.NewCardEvent
import org.greenrobot.eventbus.EventBus

internal class NewCardHandler(
    private val receiver: ChatEventRegistry
) : (Any) -> Unit {
    override fun invoke(card: Any) {
        EventBus.getDefault().post(NewCardEvent())
    }
}

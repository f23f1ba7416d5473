/*
 * On a profile change, first records a ProfileUnread of one in UnreadStore, then posts a
 * ProfileChangedEvent carrying the change on the default EventBus.
 */
package app.chat.ui

import app.event.ProfileChangedEvent
import io.belvinor.android.core.data.ProfileChanged
import io.belvinor.android.core.data.ProfileUnread
import org.greenrobot.eventbus.EventBus

internal class ProfileChangedHandler(
    private val receiver: ChatEventRegistry
) : (ProfileChanged) -> Unit {
    override fun invoke(changed: ProfileChanged) {
        UnreadStore.instance.update(profileUnread = ProfileUnread(1))
        EventBus.getDefault().post(ProfileChangedEvent(changed))
    }
}

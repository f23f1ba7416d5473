/*
 * A zero-argument callback that opens profile editing on the Event status type, using the host
 * fragment's context.
 */
package app.chat.dialogs

import app.guide.bubble.AppUtils
import app.chat.ui.ChatFragment
import app.profile.status.StatusType

class FillActivitiesAction(val host: ChatFragment) : () -> Unit {

    override fun invoke() {
        AppUtils.openProfileEdit(host.requireContext(), StatusType.Event)
    }

}

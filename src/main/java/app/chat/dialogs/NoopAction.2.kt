package app.chat.dialogs

import app.deeplink.routes.FlagHolder
import org.greenrobot.eventbus.EventBus

object NoopAction : () -> Unit {

    /**
     * Posts FlagHolder(true) to the default EventBus on every call.
     */
    override fun invoke() = FlagHolder(true).let(EventBus.getDefault()::post)

}

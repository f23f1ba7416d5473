package app.chat.dialogs

import app.deeplink.routes.FlagHolder
import org.greenrobot.eventbus.EventBus

/**
 * Shared do-nothing callback with a single instance and no state.
 */
object NoopAction : Function0<Unit> {
    override fun invoke() {
    }
}

/**
 * The accept button of a WeChat invitation: the chat asks for the WeChat exchange
 * (ChatFragment.onEvent(FlagHolder)).
 */
object AcceptInviteCallback : () -> Unit {

    /**
     * Posts FlagHolder(true) to the default EventBus on every call.
     */
    override fun invoke() = FlagHolder(true).let(EventBus.getDefault()::post)

}

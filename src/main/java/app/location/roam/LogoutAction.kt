/*
 * After logout is confirmed, posts the logout request, binds it to the context's lifecycle and
 * runs LogoutConsumer on each response.
 */
package app.location.roam

import app.account.LogoutConsumer
import app.guide.bubble.bindLifecycle
import app.net.NetworkHub
import app.push.util.autoDispose
import app.push.util.requestSuccess
import androidx.lifecycle.Lifecycle

class LogoutAction(@JvmField
                   val owner: ExitDialogClick) : () -> Unit {

    override fun invoke() {
        // The context comes from the fragment behind ExitDialogClick, so requireContext throws if
        // that fragment is detached.
        val context = owner.owner.requireContext()
        val disposable = NetworkHub.requestSuccess("/1.0/account/logout").asObservable().bindLifecycle(context)
                .doOnNext(LogoutConsumer(context))
                .subscribe()
        // Only dispose automatically when the context itself carries a lifecycle
        val lifecycleTarget: Any = context
        if (lifecycleTarget is Lifecycle) {
            disposable.autoDispose(lifecycleTarget)
        }
    }
}

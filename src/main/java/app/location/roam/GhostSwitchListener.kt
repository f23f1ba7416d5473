/*
 * On each ghost switch click, sends a tracking event and then posts the switch's state to the
 * server.
 */
package app.location.roam

import android.view.View
import app.guide.bubble.bindLifecycle
import app.guide.bubble.trackEvent
import app.net.NetworkHub
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.databinding.FragmentAccountBinding

class GhostSwitchListener(@JvmField
                          val owner: AccountFragment,
                          @JvmField
                          val binding: FragmentAccountBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = owner
        val viewBinding = binding
        // This always equals isOpened: takeIf yields true or null, and null becomes false.
        val isOpen = viewBinding.ghostSwitch.isOpened.takeIf { opened -> opened } ?: false
        fragment.trackEvent(if (viewBinding.ghostSwitch.isOpened) "enable_ghost_mode" else "turn_off_ghost_mode")
        // For example, an opened switch sends status "on", and on failure the error handler gets
        // isOpen true and sets the switch back to closed.
        val disposable = NetworkHub.client.postRequest("/1.0/account/toggleGhostMode", SuccessResponse::class.java).addParam("status", if (isOpen) "on" else "off").asObservable().bindLifecycle(fragment.requireContext()).doOnError(GhostToggleErrorHandler(fragment, isOpen)).subscribe(GhostToggleSuccessHandler(isOpen))
        // The subscription is kept in the fragment's disposables.
        fragment.addToDisposables(disposable)
    }
}

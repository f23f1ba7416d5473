/*
 * After roaming is cancelled, clears roamLocation on the fragment's user and publishes that user
 * through CurrentUserLiveData.ME and a UserUpdateEvent. It then toasts and finishes the activity;
 * with no user, only the toast and the finish happen.
 */
package app.location.roam

import app.util.ToastUtils
import app.event.UserUpdateEvent
import app.user2.CurrentUserLiveData
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer

internal class RoamCancelSuccessConsumer(private val fragment: RoamLocationFragment) : Consumer<Any?> {
    override fun accept(it: Any?) {
        val resp = it as SuccessResponse
        fragment.user?.let {
            it.roamLocation = null

            CurrentUserLiveData.ME.value = it

            post(UserUpdateEvent(it, -1))
        }
        ToastUtils.show("更新成功，将在下次推荐中生效！")
        fragment.finishActivity()
    }
}

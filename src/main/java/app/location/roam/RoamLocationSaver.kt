/*
 * After the roam save succeeds, stores the location on the host's user and republishes that user
 * to CurrentUserLiveData and the event bus. It then shows a toast and closes the host's activity.
 */
package app.location.roam

import app.event.UserUpdateEvent
import app.util.ToastUtils
import app.user2.CurrentUserLiveData
import io.belvinor.android.core.data.Location
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class RoamLocationSaver(private val host: RoamLocationFragment, private val location: Location) : Consumer<SuccessResponse> {
    public override fun accept(it: SuccessResponse) {
        // When host.user is null, only the toast and the finish run.
        host.user?.let {
            it.roamLocation = location
            CurrentUserLiveData.holder.liveData().value = it
            EventBus.getDefault().post(UserUpdateEvent(it, -1))
        }
        ToastUtils.show("更新成功，将在下次推荐中生效！", 0)
        host.finishActivity()
    }

}
